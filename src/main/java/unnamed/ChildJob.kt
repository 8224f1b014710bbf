package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

/** The job of one mutation with its priority. */
class ChildJob(@JvmField val priority: MutatePriority, @JvmField val job: Job) {
    fun canInterrupt(other: ChildJob): Boolean = priority >= other.priority

    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}
