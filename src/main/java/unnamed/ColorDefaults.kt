package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Modifier.background's default shape, the circle, and a divider's default colour (outlineVariant). */
object ColorDefaults {
    @JvmField val defaultShape: Shape = RectangleShape
    @JvmField val circle = BrushHolder(CircleShape)
    @JvmField val Color = SchemeColorToken { it.outlineVariant }
}
