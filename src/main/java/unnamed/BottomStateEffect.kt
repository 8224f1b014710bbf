package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs when the list reaches or leaves its bottom: the list follows the log while it is at the bottom. */
class BottomStateEffect(private val isAtBottom: State<Boolean>, private val followState: MutableState<Boolean>, continuation: Continuation<*>?, private val kind: Int) :
    SuspendBlock {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        followState.value = isAtBottom.value
        return Unit
    }
}
