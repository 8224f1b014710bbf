package unnamed

import androidx.compose.material3.ShapeDefaults
import androidx.compose.ui.graphics.Shape

/** The dropdown menu's shape: material3's default menu shape (extra small corners). */
object MenuShapes {
    @JvmField val DEFAULT: Shape = ShapeDefaults.ExtraSmall
}
