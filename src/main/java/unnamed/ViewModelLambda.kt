package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.symeno.app.R
import com.symeno.app.data.Profile

/**
 * Kind 16 is the restart lambda of ProfileUiKt.ProfileScreen (its one caller passes no changed
 * bits, so changed | 1 is what the runtime's updateChangedFlags would give). Kind 0 is the delete dialog's
 * confirm button: it deletes the profile through the view model and closes the dialog.
 */
class ViewModelLambda private constructor(
    @JvmField val viewModel: MainViewModel,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    constructor(viewModel: MainViewModel, onClose: Function0<*>, onDismiss: Function0<*>, changed: Int, kind: Int) :
        this(viewModel, onClose as Any?, onDismiss as Any?, changed, kind)

    constructor(viewModel: MainViewModel, profile: Profile, target: MutableState<Any?>) : this(viewModel, profile, target, 0, 0)

    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 16) {
            ProfileUiKt.ProfileScreen(viewModel, first as Function0<*>, second as Function0<*>, composer, this.changed or 1)
            return
        }
        runComposable(composer) {
            TextButton(onClick = { UiActionTask(viewModel as Any, second, first, 17).a() }) { Text(stringResource(R.string.profile_delete)) }
        }
    }
}
