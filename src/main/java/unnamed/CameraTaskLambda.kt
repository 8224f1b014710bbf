package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Effect bodies of the per-app screen, chosen by kind. Kind 6 applies the search text as the
 * filter once it has rested for [SEARCH_DEBOUNCE_MS], marking the filter pending meanwhile; kind 7
 * brings the search bar back whenever the search is expanded.
 */
class CameraTaskLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : BinaryFunction<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        when (kind) {
            6 -> {
                val query = (first as MutableState<Any?>).value as String
                val pending = third as MutableState<Any?>
                if (query.isNotBlank()) {
                    pending.value = true
                    delay(SEARCH_DEBOUNCE_MS)
                }
                (second as MutableState<Any?>).value = query
                pending.value = false
            }
            7 -> if ((first as MutableState<Any?>).value == true) (third as MutableState<Any?>).value = true
        }
    }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    companion object {
        const val SEARCH_DEBOUNCE_MS = 300L
    }
}
