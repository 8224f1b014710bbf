/*
 * Adapts a call that carries a defaults mask to material3's IconButton, casting content to a
 * composable body.
 */
package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 IconButton; colours and interaction source stay at their defaults. */
object SheetHelper {
    @JvmStatic
    fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, mask: Int) =
        runComposable(composer) {
            val body = fn<@Composable () -> Unit>(content)
            // When mask has its 4 bit set, enabled counts as defaulted, so the button is enabled
            // whatever flag was passed.
            IconButton({ onClick.invoke() }, modifier ?: Modifier, mask and 4 != 0 || enabled) { body() }
        }
}
