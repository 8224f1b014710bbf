/*
 * Renders the Xray screen body as a composable lambda. Each field state is paired with a
 * FieldSetter, and every control writes through its setter. The running configs are only compared
 * against, so a card is flagged when its edited value differs from them. Two clipboard actions
 * share clipboardLink. Paste only fills the VLESS link. Paste-and-connect also switches the
 * protocol and starts a connection in the view model's scope.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.symeno.app.R
import com.symeno.app.data.ClientConfig
import com.symeno.app.data.Profile
import com.symeno.app.data.VlessConfig
import com.symeno.app.data.WgConfig
import com.symeno.app.data.XrayConfig
import com.symeno.app.data.XrayConfiguration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The body of the Xray screen: the active profile's name, the Xray settings (protocol, SOCKS5
 * and HTTP addresses, proxy authentication), then the WireGuard panels or the VLESS panel of the
 * chosen protocol. Edits go into the screen's field states, which its sync effects hand to the view
 * model. Fields that differ from the running configs ([GlobalState]: `serviceState` Xray,
 * `serviceStats` WireGuard, `serviceFlags` VLESS) are marked; while the service runs (`uiState`)
 * the values are hidden and read-only.
 */
class ImportScreenContent(
    @JvmField val viewModel: MainViewModel,
    @JvmField val configSource: ConfigSource,
    @JvmField val uiState: ValueHolder,
    @JvmField val privateKey: ValueHolder,
    @JvmField val localAddress: ValueHolder,
    @JvmField val wgMtu: ValueHolder,
    @JvmField val peerPublicKey: ValueHolder,
    @JvmField val keepalive: ValueHolder,
    @JvmField val panelColor: Long,
    @JvmField val vlessLink: ValueHolder,
    @JvmField val context: Context,
    @JvmField val dualRoute: ValueHolder,
    @JvmField val directAddress: ValueHolder,
    @JvmField val hcInterval: ValueHolder,
    @JvmField val proxyAuthEnabled: ValueHolder,
    @JvmField val socksValid: Boolean,
    @JvmField val socksBindAddress: ValueHolder,
    @JvmField val httpBindAddress: ValueHolder,
    @JvmField val serviceFlags: ValueHolder,
    @JvmField val httpValid: Boolean,
    @JvmField val proxyUser: ValueHolder,
    @JvmField val proxyPass: ValueHolder,
    @JvmField val xrayConfiguration: ValueHolder,
    @JvmField val serviceState: ValueHolder,
    @JvmField val serviceStats: ValueHolder,
    @JvmField val peerEndpoint: ValueHolder,
    @JvmField val clientConfigState: ValueHolder,
    @JvmField val selectedProfileState: ValueHolder,
) : Function3<PaddingValues, Composer, Int, Unit> {

    /** The clipboard's text when it is a `vless://…@…` link, else null. */
    private fun clipboardLink(): String? {
        // Returns null when there is no clipboard service or no primary clip, so an empty
        // clipboard writes nothing.
        val clip = context.getSystemService(ClipboardManager::class.java)?.primaryClip ?: return null
        // Only the first item is read. An item with no text yields null, and surrounding
        // whitespace is dropped before the checks.
        val text = clip.getItemAt(0).text?.toString()?.trim() ?: return null
        return text.takeIf { it.startsWith("vless://", ignoreCase = true) && it.contains("@") }
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = runComposable(composer) {
        // Any state other than StoppedState counts as running, and the chips, switch and cards
        // below all get this flag.
        val redacted = uiState.value !is StoppedState
        // Null when no Xray config is running, and then the SOCKS5, HTTP and auth markers all stay
        // false.
        val runningXray = serviceState.value as XrayConfig?
        val setters = remember(this) { listOf(privateKey, localAddress, wgMtu, peerPublicKey, peerEndpoint, keepalive, vlessLink, dualRoute, directAddress, hcInterval,
            socksBindAddress, httpBindAddress, proxyUser, proxyPass, proxyAuthEnabled, xrayConfiguration).map(::FieldSetter) }
        // Setters are built once per content instance and found by position, so the list order
        // fixes the indices used below. Index 6 is the VLESS link, 15 the protocol, and 10 to 14
        // the proxy fields. Reordering the list rewires the controls.
        val paste = remember(this) {
            object : ActionFunction<Any?, Unit> {
                /**
                 * The argument is ignored, and without a qualifying link nothing is written.
                 */
                override fun invoke(rules: Any?) {
                    clipboardLink()?.let { setters[6].invoke(it) }
                }
            }
        }
        val pasteAndConnect = remember(this) {
            object : ValueProvider {
                override fun invoke(): Any {
                    val link = clipboardLink() ?: return Unit
                    setters[6].invoke(link)
                    // The protocol is switched after the link is set, and both writes happen
                    // before the coroutine starts waiting.
                    setters[15].invoke(XrayConfiguration.VLESS)
                    // Connects once the sync effects' saves have reached the view model.
                    viewModel.viewModelScope.launch {
                        // The waits run one after the other in the view model's scope.
                        // startConnection runs only after the protocol and then this exact link
                        // have both been seen.
                        viewModel.xrayConfig.first { it.xrayConfiguration == XrayConfiguration.VLESS }
                        viewModel.vlessConfig.first { it.vlessLink == link }
                        viewModel.startConnection()
                    }
                    return Unit
                }
            }
        }
        // The scaffold padding sits outside the scroll so it stays fixed, while the 16.dp padding
        // inside scrolls with the content.
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(configSource.scroll).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            (selectedProfileState.value as Profile?)?.let { Text(it.name) }
            Text(stringResource(R.string.xray_protocol_label))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((type, label) in listOf(XrayConfiguration.WIREGUARD to R.string.protocol_wireguard, XrayConfiguration.VLESS to R.string.vless)) {
                    // A chip is selected when the current protocol equals its type, and tapping it
                    // writes that type through setter 15.
                    FilterChip(xrayConfiguration.value == type, { setters[15].invoke(type) }, { Text(stringResource(label)) }, enabled = !redacted)
                }
            }
            val socks = socksBindAddress.value as String
            val http = httpBindAddress.value as String
            ConfigFieldCard(stringResource(R.string.clipboard_label_socks5), socks, setters[10], redacted, !socksValid, runningXray != null && socks != runningXray.socksBindAddress)
            ConfigFieldCard(stringResource(R.string.clipboard_label_http), http, setters[11], redacted, !httpValid, runningXray != null && http != runningXray.httpBindAddress)
            val auth = proxyAuthEnabled.value as Boolean
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.xray_proxy_auth), Modifier.weight(1f))
                // Turning the switch off hides the user and password cards, but their states keep
                // their values.
                Switch(auth, { setters[14].invoke(it) }, enabled = !redacted)
            }
            if (auth) {
                // These cards never show an error, and their markers compare by equality with the
                // running config.
                ConfigFieldCard(stringResource(R.string.username_label), proxyUser.value as String, setters[12], redacted, false, runningXray != null && proxyUser.value != runningXray.proxyUser)
                ConfigFieldCard(stringResource(R.string.xray_proxy_password), proxyPass.value as String, setters[13], redacted, false, runningXray != null && proxyPass.value != runningXray.proxyPass)
            }
            // Any protocol other than WIREGUARD falls to the VLESS branch.
            if (xrayConfiguration.value == XrayConfiguration.WIREGUARD) {
                // Each value goes with its setter, in field order. serviceStats supplies the
                // running WireGuard config for the change markers.
                ConfigScreensKt.WgSettingsSection(
                    privateKey.value as String, setters[0], localAddress.value as String, setters[1], wgMtu.value as String, setters[2],
                    peerPublicKey.value as String, setters[3], peerEndpoint.value as String, setters[4], keepalive.value as String, setters[5],
                    serviceStats.value as WgConfig?, redacted, (clientConfigState.value as ClientConfig).kernelVariant, panelColor, currentComposer, 0,
                )
            } else {
                // Paste-and-connect goes before an empty list and paste goes after it, with
                // serviceFlags as the running VLESS config.
                ConfigScreensKt.VlessSettingsSection(
                    vlessLink.value as String, setters[6], dualRoute.value as Boolean, setters[7], directAddress.value as String, setters[8],
                    hcInterval.value as String, setters[9], pasteAndConnect, emptyList<Any>(), paste, serviceFlags.value as VlessConfig?, redacted,
                    panelColor, configSource, currentComposer, 0,
                )
            }
        }
    }
}
