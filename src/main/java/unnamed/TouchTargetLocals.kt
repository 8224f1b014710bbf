package unnamed

import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.unit.dp

/** LocalMinimumInteractiveComponentSize (the minimum touch target), provided with a boxed [Dp]. */
object TouchTargetLocals {
    @JvmField val touchTargetSize = TouchTargetSize()

    class TouchTargetSize {
        fun provides(size: Dp): ProvidedValue<*> = LocalMinimumInteractiveComponentSize provides size.value.dp
    }
}
