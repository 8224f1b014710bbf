package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Modifier.background's default shape, and the circle. */
object ColorDefaults {
    @JvmField val defaultShape: Shape = RectangleShape
    @JvmField val circle = BrushHolder(CircleShape)
}
