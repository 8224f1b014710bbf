package unnamed

import androidx.compose.ui.Alignment

/** A vertical alignment under the name the code declares it by. */
data class VerticalAlignment(val alignment: Alignment.Vertical) : Alignment.Vertical by alignment
