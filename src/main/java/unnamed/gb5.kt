/*
 * Shows a material3 alert dialog for callers that pass a he1 composer wrapper and packed
 * arguments, running on the wrapper's real Composer.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3 AlertDialog under its obfuscated name: the slots the code sets, the rest default. */
object gb5 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        onDismiss: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?, shape: Any?,
        containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?, composer: he1, changed: Int, mask: Int,
    ) = runComposable(composer.c) {
        // Only the dismiss callback, confirm button, modifier, dismiss button, title and text
        // reach the dialog, so shape, colours and properties are dropped. A null optional slot
        // leaves that part out, and a null modifier becomes Modifier.
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = fn<@Composable () -> Unit>(confirmButton),
            modifier = modifier ?: Modifier,
            dismissButton = dismissButton?.let { fn<@Composable () -> Unit>(it) },
            title = title?.let { fn<@Composable () -> Unit>(it) },
            text = text?.let { fn<@Composable () -> Unit>(it) },
        )
    }
}
