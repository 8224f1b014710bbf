package unnamed

import kotlinx.coroutines.sync.Mutex

/** A lock that suspends instead of blocking (kotlinx.coroutines' Mutex). */
class AsyncLock {
    @JvmField
    val mutex = Mutex()

    suspend fun acquire() = mutex.lock()

    fun release() = mutex.unlock()
}
