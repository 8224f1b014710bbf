package unnamed

import androidx.compose.runtime.MutableState

/** Writes what it is called with into a state (kind 0: a box's measured size). */
class StateSetter(@JvmField val state: XrayConfigState, @JvmField val kind: Int) : ActionFunction<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
