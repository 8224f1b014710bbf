package unnamed

/** A backend session: collected as a whole, or asked for its session or flow result. */
interface BackendSession {
    suspend fun collectInto(): Any?
    fun sessionResult(): Any?
    fun flowResult(): Any?
}
