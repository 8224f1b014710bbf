package unnamed

class ScopedStateCollector {

    val flow = AsyncLock()

    // Suspends on the lock first, then wraps it in a handle
    suspend fun collect(): LockHandle {
        flow.acquire()
        // If acquire throws, no handle is ever created or returned.
        return LockHandle(flow)
    }
}
