package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer

/** graphicsLayer with a block that sets the layer's properties. */
object ModifierHooks {
    @JvmStatic fun withAction(modifier: Modifier, block: ActionFunction<GraphicsLayerScope, *>): Modifier = modifier.graphicsLayer { block.invoke(this) }
}
