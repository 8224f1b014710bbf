package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * The coroutine BranchedCoroutine kind 17 launches for a new session: kind 18 first ends the
 * session's previous job and waits until it is gone.
 */
class MultiCaseLambda(
    private val previous: Job?,
    @JvmField val session: SessionHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 18) previous?.cancelAndJoin()
    }
}
