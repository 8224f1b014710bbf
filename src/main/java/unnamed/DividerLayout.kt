package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Canvas: a layout of `modifier`'s size that `onDraw` (a DrawScope function) draws into. */
object DividerLayout {
    @JvmStatic
    fun Layout(changed: Int, onDraw: ActionFunction<*, *>, composer: Composer, modifier: Modifier) = runComposable(composer) {
        Canvas(modifier, fn<DrawScope.() -> Unit>(onDraw))
    }
}
