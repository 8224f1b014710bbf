package unnamed

import androidx.compose.material3.IconButtonColors

/** An icon button's colours under the name the code declares them by. */
data class ContentColorSpec(val colors: IconButtonColors)
