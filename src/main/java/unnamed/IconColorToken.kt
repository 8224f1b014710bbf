package unnamed

import androidx.compose.ui.Alignment

/** A vertical alignment under the name the code declares it by. */
data class IconColorToken(val alignment: Alignment.Vertical) : ContentScaleHolder, Alignment.Vertical by alignment
