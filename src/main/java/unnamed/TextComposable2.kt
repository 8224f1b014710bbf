/*
 * Wraps material3's OutlinedTextField for callers that hold their own function types. The
 * value-change callback is adapted into a String lambda, and the label, placeholder and
 * trailing-icon functions become composable slots through fn. The ThemeSpec is unwrapped into its
 * TextFieldColors. Any parameter left out takes the Kotlin default declared on textField.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** The outlined text field in the form its restart lambda (ComposeCallSite) calls it. */
object TextComposable2 {
    /** Parameters whose bit is set in the caller's default mask take the defaults written here. */
    @JvmStatic
    @Composable
    fun textField(
        value: String,
        onValueChange: ActionFunction<Any?, Any?>,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        textStyle: TextStyle = LocalTextStyle.current,
        label: BinaryFunction<*, *, *>? = null,
        placeholder: BinaryFunction<*, *, *>? = null,
        trailingIcon: BinaryFunction<*, *, *>? = null,
        isError: Boolean = false,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        minLines: Int = 1,
        shape: Shape = OutlinedTextFieldDefaults.shape,
        colors: ThemeSpec = ThemeSpec(OutlinedTextFieldDefaults.colors()),
    ) {
        // Each edit is passed to onValueChange and its result is dropped. A null slot function
        // stays null, so the field draws no label, placeholder or trailing icon. If maxLines is
        // omitted it follows singleLine: 1 when singleLine is true, Int.MAX_VALUE otherwise.
        OutlinedTextField(
            value, { onValueChange.invoke(it) }, modifier, enabled, readOnly, textStyle,
            label = label?.let { fn<@Composable () -> Unit>(it) },
            placeholder = placeholder?.let { fn<@Composable () -> Unit>(it) },
            trailingIcon = trailingIcon?.let { fn<@Composable () -> Unit>(it) },
            isError = isError, visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine,
            maxLines = maxLines, minLines = minLines, shape = shape, colors = colors.colors,
        )
    }
}
