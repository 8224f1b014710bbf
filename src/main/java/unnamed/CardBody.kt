package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The content of DialogBodyContent kind 2's rounded surface (`kind` 0). Nothing constructs
 * DialogBodyContent, so what the card shows is not known: this keeps its captured values and
 * draws nothing.
 */
class CardBody(@JvmField val context: Context, @JvmField val handler: MainViewModel, @JvmField val firstInput: InputHandle,
               @JvmField val secondInput: InputHandle, @JvmField val first: MutableState<*>, @JvmField val second: MutableState<*>,
               @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
