package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.symeno.app.R
import com.symeno.app.data.VlessConfig

/**
 * The VLESS panel of the Xray screen: the link card (ConfigContent, whose paste button runs
 * `onRoutingRulesChange` with `routingRules`), the dual route switch, with the direct address and
 * health check interval while it is on, and paste-and-connect. `vlessConfig` is the running config
 * (fields that differ are marked); `redacted` hides the values while the service runs.
 */
class VlessSettingsContent(
    @JvmField val accentColor: Long,
    @JvmField val dualRoute: Boolean,
    @JvmField val onDualRouteChange: ActionFunction<*, *>,
    @JvmField val linkName: String,
    @JvmField val link: String,
    @JvmField val redacted: Boolean,
    @JvmField val vlessConfig: VlessConfig?,
    @JvmField val onLinkChange: ActionFunction<*, *>,
    @JvmField val routingRules: List<*>,
    @JvmField val onRoutingRulesChange: ActionFunction<*, *>,
    @JvmField val directAddress: String,
    @JvmField val onDirectAddressChange: ActionFunction<*, *>,
    @JvmField val onPasteAndConnect: ValueProvider,
    @JvmField val hcInterval: String,
    @JvmField val onHcIntervalChange: ActionFunction<*, *>,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        ConfigContent(linkName, link, redacted, vlessConfig, onLinkChange, routingRules, onRoutingRulesChange).apply(currentComposer, 0)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.vless_dual_route), Modifier.weight(1f))
            Switch(dualRoute, { (onDualRouteChange as ActionFunction<Any?, Any?>).invoke(it) }, enabled = !redacted)
        }
        if (dualRoute) {
            ConfigFieldCard(stringResource(R.string.vless_direct_address), directAddress, onDirectAddressChange, redacted, directAddress.isBlank(),
                vlessConfig != null && directAddress != vlessConfig.directAddress)
            ConfigFieldCard(stringResource(R.string.vless_hc_interval), hcInterval, onHcIntervalChange, redacted, hcInterval.toIntOrNull() == null,
                vlessConfig != null && hcInterval != vlessConfig.hcInterval, stringResource(R.string.vless_hc_interval_desc))
        }
        TextButton({ onPasteAndConnect.invoke() }, enabled = !redacted) { Text(stringResource(R.string.vless_paste_connect)) }
    }
}
