package unnamed

import androidx.compose.runtime.MutableState

/** Opens or closes what a boolean state shows: kind 2 sets it true, the other kinds set it false. */
class StateToggle(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : ValueProvider {
    override fun invoke(): Any {
        state.value = kind == 2
        return Unit
    }
}
