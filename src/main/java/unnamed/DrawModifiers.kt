/*
 * Gives drawWithContent to Java callers: each draw pass hands the scope to `draw`, which must call
 * drawContent itself or the content stays undrawn.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Modifier.drawWithContent: `draw` is handed the ContentDrawScope. */
object DrawModifiers {
    @JvmStatic
    fun drawWithContent(modifier: Modifier, draw: ActionFunction<ContentDrawScope, *>): Modifier =
        modifier.drawWithContent { draw.invoke(this) }
}
