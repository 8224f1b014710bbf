package unnamed

import androidx.compose.ui.graphics.Shape

/** A shape under the name the code declares it by: hands on to the real Shape it holds. */
data class BrushHolder(val shape: Shape) : Shape by shape
