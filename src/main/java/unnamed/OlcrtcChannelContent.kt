package unnamed

import androidx.compose.runtime.Composer
import com.symeno.app.data.ClientConfig

/**
 * The olcrtc transport's own section (SettingsScreens.OlcrtcSections): kind 0 the VP8 rows (fps,
 * batch), kind 1 the SEI rows (fps, batch, fragment, ACK timeout), each an OlcrtcSettingsLambda row.
 */
class OlcrtcChannelContent(
    @JvmField val color: Long, @JvmField val olcrtcConfig: OlcrtcConfig, @JvmField val onConfigChange: ActionFunction<*, *>,
    @JvmField val config: ClientConfig?, @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val rows = if (kind == 0) listOf(0, 1) else listOf(10, 11, 12, 13)
        rows.forEachIndexed { index, row ->
            val body = ComposableLambdas.rememberLambda(-1504432632 - row, OlcrtcSettingsLambda(olcrtcConfig, onConfigChange, config, row), composer)
            AppComposablesKt.RoundedSurface(index == 0, index == rows.size - 1, color, null, null, false, body, composer, 12582966, 120)
        }
    }
}
