package unnamed

import androidx.compose.foundation.shape.CircleShape

/** The shape of the more-options button: round, like an icon button. */
object ShapeTokens {
    @JvmField val buttonShape = BrushHolder(CircleShape)
}
