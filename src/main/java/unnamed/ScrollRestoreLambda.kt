package unnamed

import kotlinx.coroutines.CoroutineScope

/** After a move that involved the first visible item: scrolls back to the index and offset it had before. */
class ScrollRestoreLambda(
    private val listState: xx1,
    private val index: Int,
    private val offset: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.state.scrollToItem(index, offset)
    }
}
