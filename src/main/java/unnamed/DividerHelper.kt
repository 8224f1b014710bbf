/*
 * Shows a horizontally scrolling lazy row from flat arguments: the modifier, arrangement and items
 * lambda go straight to LazyRow, and only the row's content is padded.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** LazyRow of the items `content` adds, with horizontal content padding in dp; a null alignment is the top. */
object DividerHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun itemRow(modifier: Modifier, padding: Float, arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical?, content: Function1<*, *>,
                composer: Composer, changed: Int) {
        runComposable(composer) {
            // A padding of 8 puts 8 dp before the first item and after the last, with none above
            // or below; the alignment places items shorter than the row.
            LazyRow(modifier, contentPadding = PaddingValues(horizontal = padding.dp), horizontalArrangement = arrangement,
                verticalAlignment = alignment ?: Alignment.Top, content = content as LazyListScope.() -> Unit)
        }
    }
}
