/*
 * Wraps Compose's CircleShape and RoundedCornerShape in BrushHolder, turning plain float radii
 * into dp.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Rounded-corner and circle shapes, corners in dp. */
object ShapeFactory {
    @JvmField val circle = BrushHolder(CircleShape)

    @JvmStatic fun rounded(radius: Float): BrushHolder = BrushHolder(RoundedCornerShape(radius.dp))

    /**
     * Arguments follow RoundedCornerShape's order, clockwise from the top-start corner, and each
     * value is that corner's own radius.
     */
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): BrushHolder =
        BrushHolder(RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp))
}
