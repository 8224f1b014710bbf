/*
 * Shifts a modifier's content by dp amounts given as plain floats.
 */
package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.offset(x.dp, y.dp). */
object OffsetModifier {
    /**
     * Example: x 8f and y -4f give an 8dp horizontal shift and a 4dp upward shift.
     */
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
}
