package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The restart lambda of SettingsScreens.ClientConfigForm: reruns it with the same arguments. */
class ClientFormContent(@JvmField val viewModel: MainViewModel, @JvmField val modifier: Modifier, @JvmField val flags: Int, @JvmField val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        SettingsScreens.ClientConfigForm(viewModel, modifier, composer, Dimens.updateChangedFlags(flags or 1))
}
