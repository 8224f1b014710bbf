/*
 * Runs as an effect body that reads the log count once and jumps to the last index without
 * animating. With 12 entries it scrolls to item 11; with none it does nothing, since index -1 is
 * not a valid item.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The log screen's first effect: opens the list at its last line. */
class ScrollEffect(private val listState: LazyListState, private val logs: State<List<LogEntry>>, continuation: Continuation<*>?, private val kind: Int) :
    SuspendBlock {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? = suspend {
        val count = logs.value.size
        if (count > 0) listState.scrollToItem(count - 1)
    }.startCoroutineUninterceptedOrReturn(continuation)
}
