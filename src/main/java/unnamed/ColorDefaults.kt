package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Modifier.background's default shape, the circle, and a divider's default colour (outlineVariant). */
object ColorDefaults {
    @JvmField val defaultShape: Shape = RectangleShape
    @JvmField val circle = BrushHolder(CircleShape)
    @JvmField val Color = SchemeColorToken { it.outlineVariant }

    /** The icon button's shape: corners of [radius] dp. */
    @JvmStatic fun tint(radius: Float) = TintSpec(RoundedCornerShape(radius.dp))
}
