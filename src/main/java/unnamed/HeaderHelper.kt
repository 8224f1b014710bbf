/*
 * Bridges an untyped call site to material3 AlertDialog: each slot arrives as Any and is cast to
 * its composable type, and null or zero arguments are replaced by AlertDialogDefaults values
 * before the dialog is drawn inside runComposable.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/** material3 AlertDialog with its buttons, title and text; null slots and the zero colours keep their defaults. */
object HeaderHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun alertDialog(onDismiss: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?, shape: Shape?,
                    containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: Any?,
                    composer: Composer, changed: Int, mask: Int) {
        runComposable(composer) {
            // Each cast throws ClassCastException if the argument is not the expected function
            // type. A null dismissButton, title or text leaves that part out of the dialog. A null
            // modifier becomes the empty Modifier, and null properties become a default
            // DialogProperties.
            AlertDialog(onDismiss as () -> Unit, confirmButton as @Composable () -> Unit, modifier ?: Modifier,
                dismissButton as (@Composable () -> Unit)?, title = title as (@Composable () -> Unit)?, text = text as (@Composable () -> Unit)?,
                shape = shape ?: AlertDialogDefaults.shape,
                containerColor = colorOr(containerColor, AlertDialogDefaults.containerColor),
                iconContentColor = colorOr(iconContentColor, AlertDialogDefaults.iconContentColor),
                titleContentColor = colorOr(titleContentColor, AlertDialogDefaults.titleContentColor),
                textContentColor = colorOr(textContentColor, AlertDialogDefaults.textContentColor),
                properties = properties as DialogProperties? ?: DialogProperties())
        }
    }

    /**
     * A value of 0 picks the default, so Color.Transparent, whose packed value is also 0, cannot
     * be asked for here; any other Long is taken as a packed Color.
     */
    private fun colorOr(value: Long, default: Color): Color =
        if (value == 0L) default else Color(value.toULong())
}
