package unnamed

/** A result that is awaited once it is ready. */
interface DeferredJob {
    suspend fun awaitResult(): Any?
}
