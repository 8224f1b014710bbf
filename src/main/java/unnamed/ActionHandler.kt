package unnamed

import androidx.compose.runtime.MutableState

/**
 * A picker's choice stored into the form's state, then the picker closes: kind 1 the selected
 * route id of the Turnable config, kind 2 the olcrtc transport.
 */
class ActionHandler(@JvmField val shown: MutableState<Any?>, @JvmField val state: MutableState<Any?>, @JvmField val kind: Int) :
    ActionFunction<Any?, Unit> {
    override fun invoke(value: Any?) {
        state.value = when (kind) {
            1 -> (state.value as TurnableConfig).copy(selectedRouteId = value as String)
            else -> (state.value as OlcrtcConfig).copy(transport = value as String)
        }
        shown.value = false
    }
}
