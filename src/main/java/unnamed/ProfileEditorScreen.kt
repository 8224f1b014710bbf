/*
 * Shows the profile dialog over view-model state. The profile edited is a pending import when
 * there is one, otherwise the selected profile, and its name lives in local state until saved.
 * Saving sets a flag, and the change of that flag starts the effect that closes the dialog.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.symeno.app.R

/**
 * The profile dialog: edits the name of the profile just imported, else of the active one.
 * The import button runs `onImport` (the file picker); save is [ProfileEditorContent] kind 17,
 * after which the dialog closes; dismissing it runs `close`.
 */
@Composable
fun screen(vm: MainViewModel, onImport: ValueProvider, close: ValueProvider) {
    val imported by vm.pendingImport.collectAsState()
    val selected by vm.selectedProfile.collectAsState()
    val profile = imported ?: selected
    // Keyed on the profile id, so the field resets to the new profile's name when an import
    // replaces the edited profile, but keeps typed text across recompositions; with no profile it
    // starts empty.
    var name by remember(profile?.id) { mutableStateOf(profile?.name ?: "") }
    val saved = remember { StateFactory.stateOf(false) }
    LaunchedEffect(saved.value) { if (saved.value == true) close.invoke() }
    AlertDialog(
        onDismissRequest = { close.invoke() },
        confirmButton = {
            if (profile != null) fn<@Composable () -> Unit>(ProfileEditorContent(vm, profile.copy(name = name), saved))()
        },
        dismissButton = { TextButton({ close.invoke() }) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.profile_edit)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.profile_name)) }, singleLine = true)
                TextButton({ onImport.invoke() }) { Text(stringResource(R.string.profile_import)) }
            }
        },
    )
}
