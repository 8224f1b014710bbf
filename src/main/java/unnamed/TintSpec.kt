package unnamed

import androidx.compose.ui.graphics.Shape

/** A shape under the name the icon button declares it by: hands on to the real Shape it holds. */
data class TintSpec(val shape: Shape) : Shape by shape
