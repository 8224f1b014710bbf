package unnamed

import kotlinx.coroutines.CancellableContinuation

/**
 * The task a SerialTaskRunner has in flight; resuming it ends the task with that value.
 */
class ActiveTask(@JvmField val task: TaskRequest, @JvmField val continuation: CancellableContinuation<Any?>) {
    fun resume(value: Any?) {
        if (continuation.isActive) continuation.resumeWith(Result.success(value))
    }
}
