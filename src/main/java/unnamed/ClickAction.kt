package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

/**
 * The settings page's update card callback (kind 3): on each layout it records the card's top
 * within the page's column in [position].
 */
class ClickAction(@JvmField val position: FloatValueSource, @JvmField val kind: Int) : ActionFunction<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        position.floatValue = coordinates.positionInParent().y
    }
}
