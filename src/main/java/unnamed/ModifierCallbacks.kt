package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

/** onSizeChanged: the callback gets the node's size (a boxed IntSize) whenever it changes. */
object ModifierCallbacks {
    @JvmStatic fun withCallback(modifier: Modifier, callback: ActionFunction<Any?, *>): Modifier = modifier.onSizeChanged { callback.invoke(it) }
}
