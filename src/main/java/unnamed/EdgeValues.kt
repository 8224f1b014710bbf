package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** Padding values under the name the list code declares them by. */
interface EdgeValues : PaddingValues
