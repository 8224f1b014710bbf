package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

/** Slots of the value dialog: kind 10 the cancel button (closes the dialog `state` shows), kind 11 the number field editing `state`. */
class ValueStub(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        if (kind == 10) {
            TextButton({ state.value = false }) { Text(stringResource(android.R.string.cancel)) }
        } else {
            OutlinedTextField(state.value as String, { state.value = it }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        }
    }
}
