/*
 * Adapts material3's Scaffold for callers that pass slots as untyped objects, colours as packed
 * Long values, and a default mask. scaffold builds each slot and colour from the mask, and
 * Scaffold only forwards to it under the capitalised name.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3 Scaffold with the parameters the code passes (colours packed). `mask` is the default
 * mask: bit 1 topBar, 2 bottomBar, 3 snackbarHost, 4 floatingActionButton, 5 its position (only the
 * default, End, is supported), 6 containerColor, 7 contentColor; a set bit keeps the default.
 */
object ScaffoldLayout {
    @JvmStatic
    fun scaffold(modifier: Modifier, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
                 containerColor: Long, contentColor: Long, insets: WindowInsets, content: Any, composer: Composer, changed: Int, mask: Int) {
        // Returns an empty composable when the slot's mask bit is set or the slot is null,
        // otherwise casts it through fn; for example, mask 6 sets bits 1 and 2, so topBar and
        // bottomBar are dropped.
        fun slot(bit: Int, block: Any?): @Composable () -> Unit = if (mask and (1 shl bit) != 0 || block == null) ({}) else fn(block)
        runComposable(composer) {
            // Bit 6 (value 64) picks the theme's background; otherwise the packed colour is read
            // through its unsigned bits.
            val container = if (mask and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            // Bit 7 (value 128) derives the content colour from the container chosen above, so a
            // default container also gets its matching content colour.
            Scaffold(
                modifier, slot(1, topBar), slot(2, bottomBar), slot(3, snackbarHost), slot(4, floatingActionButton),
                containerColor = container,
                contentColor = if (mask and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = insets,
                content = fn<@Composable (PaddingValues) -> Unit>(content),
            )
        }
    }

    /**
     * Same arguments and result as scaffold, for callers that use the capitalised name.
     */
    @JvmStatic
    fun Scaffold(modifier: Modifier, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
                 containerColor: Long, contentColor: Long, insets: WindowInsets, content: Any, composer: Composer, changed: Int, mask: Int) =
        scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content, composer, changed, mask)
}
