package unnamed

/** Turns each value of an EventSource into the value handed downstream. */
fun interface TargetHandler {
    suspend fun handle(value: Any?): Any?
}
