package unnamed

import androidx.compose.runtime.Composer

/** The restart lambda of SettingsScreens.ProgressIndicatorRow: reruns it with the same arguments. */
class ProgressRowContent(@JvmField val flags: Int, @JvmField val kind: Int, @JvmField val color: Long) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = SettingsScreens.ProgressIndicatorRow(color, composer, Dimens.updateChangedFlags(flags or 1))
}
