package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on each new log list: when lines were added (the last id changed and the count grew) and
 * the list follows the log, it scrolls to the last line. It then records the last id and count.
 */
class AutoScrollEffect(
    private val listState: LazyListState, private val logs: State<List<LogEntry>>, private val lastLogId: MutableState<Long?>,
    private val lastLogCount: MutableIntState, private val followState: MutableState<Boolean>, continuation: Continuation<*>?,
) : SuspendBlock {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? = suspend {
        val list = logs.value
        val lastId = list.lastOrNull()?.id
        if (lastId != lastLogId.value && list.size > lastLogCount.intValue && followState.value) {
            listState.scrollToItem(list.size - 1)
        }
        lastLogId.value = lastId
        lastLogCount.intValue = list.size
    }.startCoroutineUninterceptedOrReturn(continuation)
}
