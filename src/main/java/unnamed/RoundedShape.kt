package unnamed

import androidx.compose.ui.graphics.Shape

/** A rounded corner shape under the name the code declares it by. */
class RoundedShape(shape: Shape) : Shape by shape
