package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The restart lambda of SettingsScreens.ChannelLabel: reruns it with the same arguments. */
class ChannelLabelContent(@JvmField val route: TurnableRoute, @JvmField val modifier: Modifier?, @JvmField val color: Long, @JvmField val flags: Int,
                          @JvmField val defaults: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        SettingsScreens.ChannelLabel(route, modifier, color, composer, Dimens.updateChangedFlags(flags or 1), defaults)
}
