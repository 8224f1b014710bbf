/*
 * Sizes the modified element to its content's height, centred vertically by default.
 */
package unnamed

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier

/** wrapContentHeight with its defaults. */
object ContainerHelper {
    @JvmStatic fun wrap(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
