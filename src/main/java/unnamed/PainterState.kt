package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** A lazy list's scroll state under the name the list code declares it by. */
data class PainterState(val state: LazyListState)
