package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** A lazy list's scroll state as the code holds it. */
class ListState(@JvmField val state: LazyListState)
