package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * The effect keyed on the copied mark (kind 1): once an endpoint is copied, the mark stays two
 * seconds, then clears.
 */
class ClipboardAction(
    @JvmField val copied: MutableState<Boolean>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : BinaryFunction<Any?, Any?, Any?> {
    private val body: suspend () -> Unit = {
        if (copied.value) {
            delay(2000)
            copied.value = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function1<Continuation<Unit>, Any?>).invoke(continuation as Continuation<Unit>)
}
