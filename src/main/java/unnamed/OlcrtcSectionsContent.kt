/*
 * Holds every argument of one SettingsScreens.OlcrtcSections call, so that call can be repeated
 * when its scope is recomposed.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.symeno.app.data.ClientConfig

/** The restart lambda of SettingsScreens.OlcrtcSections: reruns it with the same arguments. */
class OlcrtcSectionsContent(
    @JvmField val olcrtcConfig: OlcrtcConfig, @JvmField val onConfigChange: ActionFunction<*, *>, @JvmField val address: String,
    @JvmField val onAddressChange: ActionFunction<*, *>, @JvmField val addressValid: Boolean, @JvmField val framePort: String,
    @JvmField val onFramePortChange: ActionFunction<*, *>, @JvmField val rtpPort: String, @JvmField val onRtpPortChange: ActionFunction<*, *>,
    @JvmField val enabled: Boolean, @JvmField val config: ClientConfig?, @JvmField val color: Long, @JvmField val onOpenTransportPicker: ValueProvider,
    @JvmField val onShowInfo: ValueProvider, @JvmField val flags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The composer comes from the caller and the incoming changed value is ignored; the stored
     * flags, with their lowest bit set, go through Dimens.updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) = SettingsScreens.OlcrtcSections(olcrtcConfig, onConfigChange, address, onAddressChange,
        addressValid, framePort, onFramePortChange, rtpPort, onRtpPortChange, enabled, config, color, onOpenTransportPicker, onShowInfo, composer,
        Dimens.updateChangedFlags(flags or 1))
}
