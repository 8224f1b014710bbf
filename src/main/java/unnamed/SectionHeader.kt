package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The shape of one card in a group of cards stacked with a small gap (DialogBodyContent kind 0):
 * the group's outer corners are rounded, the corners between two cards nearly square, as
 * AppComposablesKt.RoundedSurface rounds its top and bottom (20 and 4).
 */
class SectionHeader(shape: Shape) : Shape by shape

/** The shapes of the first (0), a middle (1) and the last (2) card of a group, and the gap between cards. */
object SectionHeaders {
    @JvmField val SPACING: Float = 2.0F

    @JvmStatic
    fun header(index: Int, composer: Any?): SectionHeader = SectionHeader(
        when (index) {
            0 -> RoundedCornerShape(20.dp, 20.dp, 4.dp, 4.dp)
            1 -> RoundedCornerShape(4.dp)
            else -> RoundedCornerShape(4.dp, 4.dp, 20.dp, 20.dp)
        })
}
