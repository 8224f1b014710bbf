/*
 * Draws the Connection section as two stacked RoundedSurface rows, each built as a remembered
 * composable lambda. The transport row shows a string resource label and the transport's display
 * name. The address row hands the current address, its change callback, validity, read-only flag,
 * the saved host:port and the info callback to LocalAddressField.show.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.symeno.app.R
import com.symeno.app.data.ClientConfig

/**
 * The olcrtc "Connection" section (SettingsScreens.OlcrtcSections): the transport (its label; a
 * click opens the transport picker), then the olcrtc listen address (host:port, an error while
 * invalid, its info opens the warning).
 */
class OlcrtcConnectionContent(
    @JvmField val color: Long, @JvmField val olcrtcConfig: OlcrtcConfig, @JvmField val context: Context, @JvmField val onConfigChange: ActionFunction<*, *>,
    @JvmField val onShowInfo: ValueProvider, @JvmField val address: String, @JvmField val readOnly: Boolean, @JvmField val onAddressChange: ActionFunction<*, *>,
    @JvmField val addressValid: Boolean, @JvmField val config: ClientConfig?, @JvmField val onOpenTransportPicker: ValueProvider,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val transport = ComposableLambdas.rememberLambda(1616217874, { c: Composer, _: Int ->
            runComposable(c) {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.olcrtc_transport_label))
                    // Looks up the display name by exact value, so "vp8channel" shows
                    // "VP8Channel", while an unknown value such as "custom" is shown unchanged.
                    Text(TRANSPORT_LABELS[olcrtcConfig.transport] ?: olcrtcConfig.transport)
                }
            }
        }, composer)
        // Marked first but not last, like row 0 of OlcrtcChannelContent; when readOnly, null is
        // passed as the click handler, so the picker cannot open.
        AppComposablesKt.RoundedSurface(true, false, color, null, if (readOnly) null else onOpenTransportPicker, false, transport, composer, 12582966, 104)
        val saved = config?.olcrtcConfig?.let { "${it.host}:${it.port}" }
        // Its key is one above the transport row's key, so each row keeps its own remembered
        // lambda.
        val address = ComposableLambdas.rememberLambda(1616217875, { c: Composer, _: Int ->
            LocalAddressField.show(address, onAddressChange, addressValid, readOnly, saved, onShowInfo, c)
        }, composer)
        // Marked last but not first, closing the group the transport row opened.
        AppComposablesKt.RoundedSurface(false, true, color, null, null, false, address, composer, 12582966, 120)
    }

    companion object {
        /** The transport picker's labels by value (SettingsScreens.TransportPicker). */
        @JvmField val TRANSPORT_LABELS = mapOf("datachannel" to "DataChannel", "vp8channel" to "VP8Channel", "seichannel" to "SEIChannel", "videochannel" to "VideoChannel")
    }
}
