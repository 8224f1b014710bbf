/*
 * Shows a material3 BasicAlertDialog for callers that pass untyped lambdas and a Composer, casting
 * the dismiss callback and content back to their function types.
 */
package unnamed

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/** material3 BasicAlertDialog around a content; null properties are the defaults. */
object SizeUtils {
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun dialog(onDismiss: Function0<*>, modifier: Modifier, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, mask: Int) {
        runComposable(composer) {
            // A null properties argument falls back to a freshly built DialogProperties with its
            // defaults.
            BasicAlertDialog(onDismiss as () -> Unit, modifier, properties ?: DialogProperties(), content as @Composable () -> Unit)
        }
    }
}
