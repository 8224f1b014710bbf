/*
 * Draws the Server section as a single remembered row from OlcrtcSettingsLambda.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.symeno.app.data.ClientConfig

/** The olcrtc "Server" section (SettingsScreens.OlcrtcSections, kind 1): the DNS server row (OlcrtcSettingsLambda). */
class OlcrtcServerContent(
    @JvmField val color: Long, @JvmField val olcrtcConfig: OlcrtcConfig, @JvmField val readOnly: Boolean, @JvmField val onConfigChange: ActionFunction<*, *>,
    @JvmField val config: ClientConfig?, @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Row number 14 picks the DNS row.
        val dns = ComposableLambdas.rememberLambda(1878446409, OlcrtcSettingsLambda(olcrtcConfig, onConfigChange, config, 14), composer)
        // Passed true for both first and last, since it is the only row.
        AppComposablesKt.RoundedSurface(true, true, color, null, null, false, dns, composer, 12582966, 120)
    }
}
