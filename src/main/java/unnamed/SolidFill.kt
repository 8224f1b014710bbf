package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A solid colour brush (compose's SolidColor) from a packed Color. */
class SolidFill(@JvmField val color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
