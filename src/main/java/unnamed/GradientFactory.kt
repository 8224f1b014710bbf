/*
 * Each ColorValue's packed Long is read as the ULong bits of a Color; the first colour is at the
 * top.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush.verticalGradient over packed colours. */
object GradientFactory {
    @JvmStatic fun verticalGradient(colors: List<ColorValue>): Brush = Brush.verticalGradient(colors.map { Color(it.value.toULong()) })
}
