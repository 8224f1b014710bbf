package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs suspending tasks one at a time and exposes the in-flight task until it
 * is resumed.
 */
class SerialTaskRunner {
    /**
     * Callers queue on this lock, and it stays held while the task is suspended, so only one task
     * is ever in flight.
     */
    val mutex = Mutex()
    val state = MutableStateFlow<ActiveTask?>(null)

    /**
     * Runs [task] exclusively. Each call waits for the previous one to finish,
     * then a new [ActiveTask] becomes the visible in-flight task until its
     * continuation is resumed.
     */
    suspend fun runExclusive(task: TaskRequest): Any? {
        mutex.withLock {
            return try {
                // Suspends until whoever reads the continuation from state resumes it; the resumed
                // value becomes the result.
                suspendCancellableCoroutine<Any?> { continuation ->
                    state.value = ActiveTask(task, continuation)
                }
            } finally {
                // Runs on resume and on cancellation, so a cancelled task never stays visible.
                state.value = null
            }
        }
    }

    /** Shows [message] until it is taken down; the clipboard imports name it runTask or submit. */
    suspend fun runTask(message: String): Any? = runExclusive(TaskRequest(message))

    suspend fun submit(message: String): Any? = runTask(message)
}
