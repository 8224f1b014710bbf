/*
 * Runs SelectionContainer inside the caller's Composer and turns the untyped content into a
 * composable lambda through fn.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** foundation's SelectionContainer: its text can be selected and copied. */
object TextSelection {
    @JvmStatic
    fun container(modifier: Modifier?, content: Any, composer: Composer, changed: Int) {
        // A null modifier falls back to the empty Modifier.
        runComposable(composer) { SelectionContainer(modifier ?: Modifier, fn<@Composable () -> Unit>(content)) }
    }
}
