package unnamed

import androidx.compose.ui.graphics.Shape

/** An icon button's shape under the name the code declares it by. */
data class ButtonShapeSpec(val shape: Shape)
