package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * What runWithProgress launches when its collection is cancelled: progress gets load's value back
 * (it held NaN while collecting), and position and loading are cleared.
 */
class ProgressRestoreCoroutine(
    @JvmField val load: RetryHelper,
    @JvmField val progress: FloatValueSource,
    @JvmField val position: MutableState<Any?>,
    @JvmField val loading: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.update(load.currentValue())
        position.value = null
        loading.value = false
    }
}
