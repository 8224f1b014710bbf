/*
 * Draws the profile sheet's header row, with one set of actions when profiles are selected and
 * another when they are not. The selected profiles are found by filtering the ordered list by the
 * selected ids, so they keep the list's order and ids missing from the list are left out. Export
 * and delete hand that list on through shared state: export stores it before starting the
 * launcher, and delete stores it to open the confirmation.
 */
package unnamed

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.symeno.app.R
import com.symeno.app.data.Profile

/**
 * The profile sheet's header. Without a selection: the title, New profile (UiActionTask 18:
 * opens the create dialog) and Import profiles (UiActionTask 19 runs onClose, which the main screen
 * points at the profile file picker). With one: the count, select all or none
 * (UiActionTask 16), export the selected profiles as a ZIP, delete them (opens the
 * confirmation) and end the selection.
 */
class ProfileSheetHeaderLambda(
    @JvmField val selectionMode: Boolean,
    @JvmField val selectedIds: MutableList<Any?>,
    @JvmField val context: Context,
    @JvmField val viewModel: MainViewModel,
    @JvmField val zipLauncher: ActivityResultLauncher<Any?>,
    @JvmField val zipExportState: MutableState<Any?>,
    @JvmField val pendingProfiles: MutableState<Any?>,
    @JvmField val orderedProfiles: MutableList<Any?>,
    @JvmField val menuExpanded: MutableState<Any?>,
    @JvmField val onClose: Function0<*>,
    @JvmField val showCreateDialog: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    private fun selected(): List<Profile> = orderedProfiles.map { it as Profile }.filter { it.id in selectedIds }

    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(start = 24.dp, end = 8.dp, top = 8.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            val title = if (selectionMode) stringResource(R.string.profiles_selected, selectedIds.size) else stringResource(R.string.profiles)
            // The title takes the remaining width, so the action buttons stay at the row's end.
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            if (selectionMode) {
                IconButton(onClick = { UiActionTask(context, selectedIds, orderedProfiles, 16).a() }) {
                    Icon(Icons.Filled.CheckCircle, stringResource(R.string.profile_select))
                }
                IconButton(onClick = {
                    Haptics.perform(context, HapticType.CLICK)
                    zipExportState.value = selected()
                    zipLauncher.launch("wt_profiles.zip")
                }) { Icon(Icons.Filled.Share, stringResource(R.string.profile_export)) }
                // This only records the selection for the confirmation; no profile is removed
                // here.
                IconButton(onClick = { pendingProfiles.value = selected() }) { Icon(Icons.Filled.Delete, stringResource(R.string.profile_delete)) }
                // Cancel empties the selection list and leaves the profiles untouched.
                IconButton(onClick = { selectedIds.clear() }) { Icon(Icons.Filled.Close, stringResource(R.string.cancel)) }
            } else {
                IconButton(onClick = { UiActionTask(context, showCreateDialog, menuExpanded, 18).a() }) {
                    Icon(Icons.Filled.Add, stringResource(R.string.profile_create))
                }
                // onClose is wrapped in an object so that UiActionTask receives it as a callable
                // and can run it together with the menu state.
                IconButton(onClick = { UiActionTask(context, menuExpanded, object : qc1 { override fun a(): Any? = onClose.invoke() }, 19).a() }) {
                    Icon(Icons.Filled.Close, stringResource(R.string.profile_import))
                }
            }
        }
    }
}
