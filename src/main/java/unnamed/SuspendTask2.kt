package unnamed

import kotlinx.coroutines.delay

/**
 * Suspend block shared by several call sites; [mode] picks which body runs.
 */
class SuspendTask2(
    private val mode: Int
) : suspend (Any?) -> Any? {
    /** The compiled lambda's form: arity and continuation first. */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation?, mode: Int) : this(mode)

    /**
     * Mode 0 waits three seconds and returns Unit.
     */
    override suspend fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> delay(3000L)
            // A non-Number arg throws ClassCastException.
            1 -> (arg as Number).toInt() > 0
            2 -> awaitFirst(TransformedFlow(AppEvents.state, StateBlock(2, null, 8), 1))
            3 -> awaitMatch(AppEvents.events, EventBlock(2, null, 0))
            else -> awaitMatch(ProxyStore.status, StateBlock(2, null, 9))
        }
    }
}
