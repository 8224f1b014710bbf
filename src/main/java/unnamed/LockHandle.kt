package unnamed

/** Holds an acquired AsyncLock; close releases it. */
class LockHandle(@JvmField val lock: AsyncLock) : AutoCloseable {
    override fun close() = lock.release()
}
