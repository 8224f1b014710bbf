package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** A colour of the material3 colour scheme, picked when it is resolved (ColorHelper.resolve). */
class SchemeColorToken(@JvmField val pick: (ColorScheme) -> Color)
