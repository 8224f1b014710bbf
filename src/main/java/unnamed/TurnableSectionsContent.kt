/*
 * Keeps every argument of TurnableSections in a field so that Compose can call invoke when the
 * section's scope is invalidated, repeating the same call with these values and the composer it is
 * handed.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.symeno.app.data.ClientConfig

/** The restart lambda of SettingsScreens.TurnableSections: reruns it with the same arguments. */
class TurnableSectionsContent(
    @JvmField val turnableConfig: TurnableConfig, @JvmField val onConfigChange: ActionFunction<*, *>, @JvmField val address: String,
    @JvmField val onAddressChange: ActionFunction<*, *>, @JvmField val addressValid: Boolean, @JvmField val enabled: Boolean,
    @JvmField val config: ClientConfig?, @JvmField val color: Long, @JvmField val onOpenRoutePicker: ValueProvider, @JvmField val onShowInfo: ValueProvider,
    @JvmField val flags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Setting bit 0 of flags makes the rerun a forced one rather than one that may skip, and
     * Dimens.updateChangedFlags adjusts the word before it goes back to TurnableSections; the
     * changed argument passed to invoke is not read.
     */
    override fun invoke(composer: Composer, changed: Int) = SettingsScreens.TurnableSections(turnableConfig, onConfigChange, address, onAddressChange,
        addressValid, enabled, config, color, onOpenRoutePicker, onShowInfo, composer, Dimens.updateChangedFlags(flags or 1))
}
