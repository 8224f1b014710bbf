package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

/** Modifier.graphicsLayer with a scale, an alpha, a horizontal shift, a shape and a clip; `mask` bit 3 and up keep the rest at their defaults. */
object LayerModifiers {
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, clip: Boolean, mask: Int): Modifier =
        modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha,
            translationX = if (mask and 8 != 0) 0f else translationX,
            shape = shape ?: RectangleShape, clip = if (mask and 1024 != 0) false else clip)
}
