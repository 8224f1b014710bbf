package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.symeno.app.R

/**
 * Dialog slots over one state: kind 14 is the name dialog's text field (the state holds the
 * name); kinds 15 and 16 are the delete dialogs' Cancel buttons, which clear the state (null).
 */
class StateContentLambda(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        if (kind == 14) {
            OutlinedTextField(value = (state.value as String?).orEmpty(), onValueChange = { state.value = it }, singleLine = true)
        } else {
            TextButton(onClick = { state.value = null }) { Text(stringResource(R.string.cancel)) }
        }
    }
}
