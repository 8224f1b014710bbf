package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.symeno.app.R
import com.symeno.app.data.Profile

/** The delete-selected dialog's confirm button: deletes the profiles through the view model, ends the selection and closes the dialog. */
class ProfilesDialogConfirmLambda(
    @JvmField val viewModel: MainViewModel,
    @JvmField val profiles: List<*>,
    @JvmField val selectedIds: MutableList<*>,
    @JvmField val pending: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        TextButton(onClick = {
            viewModel.deleteProfiles(profiles.map { (it as Profile).id })
            selectedIds.clear()
            pending.value = null
        }) { Text(stringResource(R.string.profile_delete)) }
    }
}
