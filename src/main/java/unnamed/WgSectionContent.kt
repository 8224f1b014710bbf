package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.symeno.app.R
import com.symeno.app.data.WgConfig

/**
 * A WireGuard panel of the Xray screen: kind 0 the interface (private key, address, MTU),
 * kind 1 the peer (public key, endpoint, keepalive). `running` is the running config, whose values
 * mark the fields that differ; `redacted` hides the values while the service runs.
 */
class WgSectionContent(
    @JvmField val accentColor: Long,
    @JvmField val first: String,
    @JvmField val redacted: Boolean,
    @JvmField val onFirstChange: ActionFunction<*, *>,
    @JvmField val running: WgConfig?,
    @JvmField val second: String,
    @JvmField val onSecondChange: ActionFunction<*, *>,
    @JvmField val third: String,
    @JvmField val onThirdChange: ActionFunction<*, *>,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        if (kind == 0) {
            ConfigFieldCard(stringResource(R.string.wg_private_key), first, onFirstChange, redacted, first.isBlank(), running != null && first != running.privateKey)
            ConfigFieldCard(stringResource(R.string.wg_address), second, onSecondChange, redacted, second.isBlank(), running != null && second != running.address)
            ConfigFieldCard(stringResource(R.string.wg_mtu), third, onThirdChange, redacted, false, running != null && third != running.mtu)
        } else {
            ConfigFieldCard(stringResource(R.string.pub_key_label), first, onFirstChange, redacted, first.isBlank(), running != null && first != running.publicKey)
            ConfigFieldCard(stringResource(R.string.wg_endpoint), second, onSecondChange, redacted, false, running != null && second != running.endpoint)
            ConfigFieldCard(stringResource(R.string.wg_keepalive), third, onThirdChange, redacted, false, running != null && third != running.persistentKeepalive)
        }
    }
}
