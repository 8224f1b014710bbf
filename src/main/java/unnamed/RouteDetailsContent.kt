package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The restart lambda of SettingsScreens.RouteDetails: reruns it with the same arguments. */
class RouteDetailsContent(@JvmField val config: TurnableConfig, @JvmField val modifier: Modifier?, @JvmField val selected: Boolean, @JvmField val flags: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        SettingsScreens.RouteDetails(config, modifier, selected, composer, Dimens.updateChangedFlags(flags or 1))
}
