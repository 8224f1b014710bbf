package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A vertical arrangement under the name the code declares it by. */
data class VerticalArrangement(val arrangement: Arrangement.Vertical) : LayoutSpec, Arrangement.Vertical by arrangement
