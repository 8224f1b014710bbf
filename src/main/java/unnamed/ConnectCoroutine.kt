/*
 * Runs a suspending block on one input while holding a slot's mutex, after attaching to the slot a
 * new child job of the calling scope's Job, which that scope must have.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ConnectCoroutine<T, R>(
    private val owner: MutatePriority,
    private val slot: Slot,
    private val block: BinaryFunction<T, Continuation<R?>, Any?>,
    private val input: T
) {
    suspend operator fun invoke(scope: CoroutineScope): R? {
        val parentJob = scope.coroutineContext[Job]!!

        val childJob = ChildJob(owner, parentJob)
        slot.attach(childJob)
        slot.mutex.lock()
        return try {
            // The block receives this coroutine's continuation and may suspend
            suspendCoroutineUninterceptedOrReturn<R?> { continuation -> block.apply(input, continuation) }
        } finally {
            // Clears the pending job only if it is still this call's, keeping any newer one.
            slot.pendingRef.compareAndSet(childJob, null)
            slot.mutex.unlock()
        }
    }
}
