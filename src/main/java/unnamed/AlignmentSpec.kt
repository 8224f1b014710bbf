package unnamed

import androidx.compose.ui.Alignment

/** A horizontal alignment under the name the list code declares it by. */
interface AlignmentSpec : Alignment.Horizontal
