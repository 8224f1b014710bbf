package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The main screen's effect keyed on its SOCKS and HTTP panels (kind 5): when either opens or
 * closes, the draggable sheet goes back to its resting place (MainViewModel.resetSheet).
 */
class ExpandCallback(
    @JvmField val viewModel: MainViewModel,
    @JvmField val socksExpanded: MutableState<Boolean>,
    @JvmField val httpExpanded: MutableState<Boolean>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.resetSheet()
        return Unit
    }
}
