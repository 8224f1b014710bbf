package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** A built vector icon. */
class VectorIcon(@JvmField val image: ImageVector)
