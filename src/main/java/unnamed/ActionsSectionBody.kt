package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The content of DialogBodyContent's middle card, with its two actions and two states. Nothing
 * constructs DialogBodyContent, so what the card shows is not known: this keeps its captured
 * values and draws nothing.
 */
class ActionsSectionBody(@JvmField val handler: MainViewModel, @JvmField val firstAction: ValueProvider, @JvmField val secondAction: ValueProvider,
                         @JvmField val first: MutableState<*>, @JvmField val second: MutableState<*>) : ComposableFunction3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Unit
}
