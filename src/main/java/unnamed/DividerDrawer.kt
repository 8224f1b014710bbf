package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** ThemedDivider's drawing: a line `thickness` dp thick in `color` (packed) across the middle of the canvas. */
class DividerDrawer(@JvmField val thickness: Float, @JvmField val color: Long) : ActionFunction<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) = with(scope) {
        val y = thickness.dp.toPx() / 2
        drawLine(Color(color.toULong()), Offset(0f, y), Offset(size.width, y), thickness.dp.toPx())
    }
}
