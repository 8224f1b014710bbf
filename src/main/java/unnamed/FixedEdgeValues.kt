package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Fixed paddings in dp: start, top, end, bottom. */
data class FixedEdgeValues(val start: Float, val top: Float, val end: Float, val bottom: Float) :
    EdgeValues, PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
