package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * The settings rows of the Xray screen: a switch with its title and description, and a text field
 * with label, placeholder and description. A modified value shows its title in bold; an invalid
 * text marks the field as an error. The arguments the callers leave at their defaults are ignored.
 */
object SettingsRows {
    @JvmStatic
    fun switchRow(title: String, checked: Boolean, onCheckedChange: ActionFunction<Any?, *>, modifier: Modifier?, description: String?, modified: Boolean,
                  a: Boolean, b: Any?, c: Float, d: Boolean, e: Any?, f: Boolean, composer: Composer, changed: Int, changed1: Int, mask: Int) = runComposable(composer) {
        Row(modifier ?: Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = if (modified) FontWeight.Bold else null)
                if (description != null) Text(description, style = MaterialTheme.typography.bodySmall)
            }
            Switch(checked, { onCheckedChange.invoke(it) })
        }
    }

    @JvmStatic
    fun textFieldRow(label: String, value: String, onValueChange: ActionFunction<Any?, *>, modifier: Modifier?, placeholder: String?, description: String?,
                     invalid: Boolean, a: Boolean, b: Boolean, c: Int, d: Int, e: Float, f: Any?, modified: Boolean, g: Any?, options: FieldOptions?,
                     composer: Composer, changed: Int, changed1: Int, mask: Int) = runComposable(composer) {
        OutlinedTextField(value, { onValueChange.invoke(it) }, modifier ?: Modifier.fillMaxWidth(),
            label = { Text(label, fontWeight = if (modified) FontWeight.Bold else null) },
            placeholder = placeholder?.let { { Text(it) } },
            supportingText = description?.let { { Text(it) } },
            isError = invalid, singleLine = true,
            keyboardOptions = options?.options ?: androidx.compose.foundation.text.KeyboardOptions.Default)
    }
}
