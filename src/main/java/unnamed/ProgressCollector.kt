package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * runWithProgress's collector of the indicator flow: each value becomes the current position,
 * loading stays on while values arrive, and a numeric value moves [load] to it.
 */
class ProgressCollector(
    @JvmField val position: MutableState<Any?>,
    @JvmField val loading: MutableState<Any?>,
    @JvmField val load: RetryHelper,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        position.value = value
        loading.value = true
        if (value is Number) load.snapTo(value.toFloat())
    }
}
