/*
 * Shows an outlined single-line text field labelled with the profile-name string.
 */
package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.symeno.app.R

/** A profile name field. */
object NameField {
    @JvmStatic
    @Composable
    fun show(name: String, modifier: Modifier, onNameChange: ActionFunction<String, *>) {
        // The field displays only name, so the caller must store each new text from onNameChange
        // or typing has no visible effect.
        OutlinedTextField(name, { onNameChange.invoke(it) }, modifier, label = { Text(stringResource(R.string.profile_name)) }, singleLine = true)
    }
}
