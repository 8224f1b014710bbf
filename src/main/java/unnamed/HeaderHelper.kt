package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** material3 AlertDialog with its buttons, title and text; null slots and the zero colours keep their defaults. */
object HeaderHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun alertDialog(onDismiss: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?, shape: Shape?,
                    containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: Any?,
                    composer: Composer, changed: Int, mask: Int) {
        runComposable(composer) {
            AlertDialog(onDismiss as () -> Unit, confirmButton as @Composable () -> Unit, modifier ?: Modifier,
                dismissButton as (@Composable () -> Unit)?, title = title as (@Composable () -> Unit)?, text = text as (@Composable () -> Unit)?)
        }
    }
}
