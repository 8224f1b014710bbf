package unnamed

import kotlin.coroutines.Continuation

/**
 * The coroutine of a scrollbar drag: the list scrolls to the item at the thumb's share of the
 * largest thumb offset ([NavEntry] holding a Float).
 */
class ScrollToBlock(
    @JvmField val thumbOffset: Float,
    @JvmField val listState: ListState,
    @JvmField val maxValue: NavEntry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val max = maxValue.value as Float
        val count = listState.state.layoutInfo.totalItemsCount
        if (max <= 0f || count == 0) return
        listState.state.scrollToItem(((thumbOffset / max).coerceIn(0f, 1f) * (count - 1)).toInt())
    }
}
