package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * The node of Modifier.offset: places its content x and y dp away from where it would be, mirrored
 * in a right-to-left layout when rtlAware.
 */
class OffsetNode : ElementNode(), LayoutModifierNode {
    @JvmField
    var x: Float = 0f

    @JvmField
    var y: Float = 0f

    @JvmField
    var rtlAware: Boolean = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            if (rtlAware) {
                placeable.placeRelative(x.dp.roundToPx(), y.dp.roundToPx())
            } else {
                placeable.place(x.dp.roundToPx(), y.dp.roundToPx())
            }
        }
    }
}
