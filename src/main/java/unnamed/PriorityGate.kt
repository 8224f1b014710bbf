package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** Compose's mutation priority, under the name the decompiled mutation bodies use. */
typealias MutationPriority = androidx.compose.foundation.MutatePriority

typealias ScrollPriority = MutationPriority

/** One mutation of a [PriorityGate]: its priority and the job that runs it. */
class GateOwner(val priority: MutationPriority, val job: Job) {
    fun canInterrupt(other: GateOwner): Boolean = priority >= other.priority
}

/**
 * Lets one mutation run at a time: a new owner with at least the running one's priority cancels
 * it and takes over, one with a lower priority is refused.
 */
class PriorityGate {
    val current = AtomicReference<GateOwner?>(null)
    val lock = Mutex()

    fun claim(owner: GateOwner) {
        while (true) {
            val old = current.get()
            if (old != null && !owner.canInterrupt(old)) {
                throw kotlinx.coroutines.CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(old, owner)) {
                old?.job?.cancel()
                return
            }
        }
    }
}
