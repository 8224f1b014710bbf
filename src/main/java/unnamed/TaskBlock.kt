package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One numbered block of [ProxyTaskCoroutine] run on its own scope: withContext and launch take it
 * as their block. [value] is the block's first value.
 */
class TaskBlock(
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(caseIndex: Int, completion: Continuation<*>?) : this(null, completion, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        ProxyTaskCoroutine(value, null, caseIndex).invokeSuspend(scope)
    }
}
