package unnamed

import androidx.compose.ui.Alignment

/** A horizontal alignment by bias ([Alignment.Start] is -1). */
data class BiasedAlignment(val alignment: Alignment.Horizontal) : AlignmentSpec, Alignment.Horizontal by alignment
