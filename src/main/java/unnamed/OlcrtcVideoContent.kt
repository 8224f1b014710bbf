package unnamed

import androidx.compose.runtime.Composer
import com.symeno.app.data.ClientConfig

/**
 * The olcrtc "Video settings" section (SettingsScreens.OlcrtcSections): the video rows of
 * KernelSelectionContent kind 1, with the frame and RTP port fields.
 */
class OlcrtcVideoContent(
    @JvmField val color: Long, @JvmField val olcrtcConfig: OlcrtcConfig, @JvmField val onConfigChange: ActionFunction<Any?, Any?>,
    @JvmField val config: ClientConfig?, @JvmField val framePort: String, @JvmField val onFramePortChange: ActionFunction<Any?, Any?>,
    @JvmField val rtpPort: String, @JvmField val onRtpPortChange: ActionFunction<Any?, Any?>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        KernelSelectionContent(color, olcrtcConfig, suspendable(onConfigChange), config, framePort, suspendable(onFramePortChange), rtpPort,
            suspendable(onRtpPortChange)).invoke(scope, composer, changed)
    }

    private fun suspendable(action: ActionFunction<Any?, Any?>) = object : Function1Suspend<Any?, Any?> {
        override fun invoke(p1: Any?): Any? = action.invoke(p1)
    }
}
