package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Arrangement's constants under the names the code reads them by. */
object ShapeToken {
    @JvmField val rowStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val columnTop = VerticalArrangement(Arrangement.Top)
    @JvmField val DEFAULT: LayoutSpec = columnTop
    @JvmField val spaceBetween: Arrangement.Horizontal = Arrangement.SpaceBetween
}
