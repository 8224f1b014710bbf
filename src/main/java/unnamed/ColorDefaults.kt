package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Modifier.background's default shape. */
object ColorDefaults {
    @JvmField val defaultShape: Shape = RectangleShape
}
