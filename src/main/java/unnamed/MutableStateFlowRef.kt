package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A MutableStateFlow as the decompiled Java files write it: `set(expected, value)` is the flow's
 * own update (StateFlowImpl.updateState), unconditional when expected is null, else a compare-and-set.
 */
class MutableStateFlowRef<T>(@JvmField val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    @Suppress("UNCHECKED_CAST")
    fun set(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            flow.value = value as T
            return true
        }
        return flow.compareAndSet(expected as T, value as T)
    }
}
