package unnamed

import androidx.compose.runtime.Composer
import com.symeno.app.data.ClientConfig

/**
 * The olcrtc "Video settings" section (SettingsScreens.OlcrtcSections): the video rows of
 * KernelSelectionContent kind 1, whose width and height fields (ComposeSetupLambda case 2) show and
 * edit the config's videoWidth and videoHeight, 0 as an empty field; text that is no number is not
 * taken. The frame and RTP port fields it is handed are kept and not shown.
 */
class OlcrtcVideoContent(
    @JvmField val color: Long, @JvmField val olcrtcConfig: OlcrtcConfig, @JvmField val onConfigChange: ActionFunction<Any?, Any?>,
    @JvmField val config: ClientConfig?, @JvmField val framePort: String, @JvmField val onFramePortChange: ActionFunction<Any?, Any?>,
    @JvmField val rtpPort: String, @JvmField val onRtpPortChange: ActionFunction<Any?, Any?>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        KernelSelectionContent(color, olcrtcConfig, suspendable(onConfigChange), config, text(olcrtcConfig.videoWidth),
            edit { copy(videoWidth = it) }, text(olcrtcConfig.videoHeight), edit { copy(videoHeight = it) }).invoke(scope, composer, changed)
    }

    private fun text(value: Int) = if (value == 0) "" else value.toString()

    private fun edit(change: OlcrtcConfig.(Int) -> OlcrtcConfig) = object : Function1Suspend<Any?, Any?> {
        override fun invoke(p1: Any?): Any? = (p1 as String).let { if (it.isEmpty()) 0 else it.toIntOrNull() }?.let { onConfigChange.invoke(olcrtcConfig.change(it)) }
    }

    private fun suspendable(action: ActionFunction<Any?, Any?>) = object : Function1Suspend<Any?, Any?> {
        override fun invoke(p1: Any?): Any? = action.invoke(p1)
    }
}
