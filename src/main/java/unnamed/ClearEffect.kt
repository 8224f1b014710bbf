/*
 * This coroutine effect body waits HIGHLIGHT_MS when the imported set is non-empty, then replaces
 * the set with an empty one. The highlight therefore ends three seconds after an import.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** Takes the highlight off the apps just imported ([imported]) after [HIGHLIGHT_MS]. */
class ClearEffect(@JvmField val imported: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) :
    BinaryFunction<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        // An empty set returns at once, so a rerun after the clear does not wait again.
        if ((imported.value as Set<*>).isNotEmpty()) {
            delay(HIGHLIGHT_MS)
            imported.value = emptySet<String>()
        }
    }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    companion object {
        // 3000 ms is 3 seconds.
        const val HIGHLIGHT_MS = 3000L
    }
}
