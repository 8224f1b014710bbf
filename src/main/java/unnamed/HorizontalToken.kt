package unnamed

import androidx.compose.ui.Alignment

/** A horizontal alignment under the name the code declares it by. */
data class HorizontalToken(val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
