package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** The log list's "at the bottom" query: the last item is visible, or there is none. */
class ScrollQuery(private val listState: LazyListState, private val kind: Int) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val info = listState.layoutInfo
        val last = info.visibleItemsInfo.lastOrNull() ?: return true
        return last.index >= info.totalItemsCount - 1
    }
}
