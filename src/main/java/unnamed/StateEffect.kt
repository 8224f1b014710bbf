/*
 * Runs as a coroutine that tracks whether an interaction source is pressed: it collects the
 * source's interactions, keeps a list of presses not yet released or cancelled, and writes whether
 * that list is non-empty into the holder after each interaction.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * StateBlocks.rememberBooleanState's effect: collects the interactions of [source] and keeps
 * [state] true while a press is held (released or cancelled presses drop out).
 */
class StateEffect(private val source: InteractionSource, private val state: MutableStateHolder, continuation: Continuation<*>?, private val kind: Int) :
    BinaryFunction<CoroutineScope, Continuation<in Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? = suspend {
        // A list rather than a flag, so overlapping presses keep the state true until the last one
        // ends.
        val presses = mutableListOf<PressInteraction.Press>()
        source.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> presses.add(interaction)
                is PressInteraction.Release -> presses.remove(interaction.press)
                is PressInteraction.Cancel -> presses.remove(interaction.press)
            }
            state.value = presses.isNotEmpty()
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
