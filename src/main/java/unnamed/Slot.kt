package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A mutator mutex: one mutation runs at a time, and a new one cancels the running one unless that
 * has a higher priority.
 */
class Slot {
    @JvmField
    val pendingRef = AtomicReference<ChildJob?>(null)

    @JvmField
    val mutex = Mutex()

    /** Makes [job] the current mutator, cancelling the previous one; fails if that one outranks it. */
    fun attach(job: ChildJob) {
        while (true) {
            val current = pendingRef.get()
            if (current != null && !job.canInterrupt(current)) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (pendingRef.compareAndSet(current, job)) {
                current?.cancel()
                return
            }
        }
    }

    /** Runs [block] as the current mutator at [priority], after any mutation it cancelled has ended. */
    suspend fun <R> mutate(priority: MutatePriority, block: suspend () -> R): R = coroutineScope {
        val owner = ChildJob(priority, coroutineContext[Job]!!)
        attach(owner)
        mutex.withLock {
            try { block() } finally { pendingRef.compareAndSet(owner, null) }
        }
    }
}
