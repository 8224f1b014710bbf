package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space.dp) for a Column or a Row, under the name the code constructs it by; the alignment is ScaleHelper's. */
class ScaleSpec(@JvmField val space: Float, @JvmField val alignment: ScaleHelper) : Arrangement.HorizontalOrVertical {
    private val spaced = Arrangement.spacedBy(space.dp)

    override val spacing get() = spaced.spacing

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(spaced) { arrange(totalSize, sizes, outPositions) }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(spaced) { arrange(totalSize, sizes, layoutDirection, outPositions) }
}

