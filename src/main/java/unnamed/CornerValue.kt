package unnamed

import androidx.compose.runtime.State

/** An animated dp state (State<Dp>) read as the code reads it: getValue() gives a boxed [Dp]. */
class CornerValue(private val state: State<androidx.compose.ui.unit.Dp>) {
    fun getValue(): Dp = Dp(state.value.value)
}
