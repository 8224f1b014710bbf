package unnamed

/**
 * Shows a message through a SerialTaskRunner, called with an explicit continuation: returns when
 * the message was taken down, or COROUTINE_SUSPENDED until then.
 */
object MessagePoster {
    @JvmStatic
    fun post(runner: SerialTaskRunner, message: String, cont: Continuation): Any? =
        callSuspend(cont) { runner.runExclusive(TaskRequest(message)) }
}
