package unnamed

/** Dispatches a delay given as two parts, of which delayedTask fills one and leaves the other zero. */
interface DelaySource {
    suspend fun dispatch(first: Long, second: Long)
}
