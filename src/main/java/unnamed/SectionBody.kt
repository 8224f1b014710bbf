package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The content of DialogBodyContent's first and last card (`kind` 0 and 1). Nothing constructs
 * DialogBodyContent, so what the cards show is not known: this keeps its captured values and
 * draws nothing.
 */
class SectionBody(@JvmField val handler: MainViewModel, @JvmField val state: MutableState<*>, @JvmField val kind: Int) :
    ComposableFunction3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Unit
}
