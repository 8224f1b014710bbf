package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A vertical arrangement under the name the list code declares it by. */
interface LayoutSpec : Arrangement.Vertical
