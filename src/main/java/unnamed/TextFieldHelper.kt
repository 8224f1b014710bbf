/*
 * Calls material3's TextField inside runComposable with the caller's Composer, taking its
 * arguments as untyped or nullable values. Function arguments are cast to the String callback and
 * the composable slot types. Each null styling argument is replaced by TextField's own default
 * before the call.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

/**
 * material3 TextField with the parameters the code passes. `mask` is the default mask over
 * TextField's full parameter list; bit 3 keeps enabled at its default (true). Null slots keep
 * their defaults.
 */
object TextFieldHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun textField(value: String, onValueChange: Any, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
                  placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
                  keyboardOptions: KeyboardOptions?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                  shape: Shape?, colors: ThemeSpec?, composer: Composer, changed: Int, changed1: Int, mask: Int) {
        runComposable(composer) {
            // enabled reads bit 3 (value 8) of mask. With mask 8 the field is enabled whatever
            // enabled says; with mask 0 the passed flag decides. A null placeholder or icon leaves
            // that slot empty.
            TextField(
                value, onValueChange as (String) -> Unit, modifier, enabled = mask and 8 != 0 || enabled, readOnly = readOnly,
                placeholder = placeholder as (@Composable () -> Unit)?, leadingIcon = leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?, isError = isError,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, singleLine = singleLine, maxLines = maxLines, minLines = minLines,
                shape = shape ?: androidx.compose.material3.TextFieldDefaults.shape, colors = colors?.colors ?: androidx.compose.material3.TextFieldDefaults.colors(),
            )
        }
    }
}
