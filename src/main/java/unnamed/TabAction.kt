package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/** A layer block (kind 14: moves the layer down by the animated offset). */
class TabAction(@JvmField val kind: Int, @JvmField val offset: RetryHelper) : ActionFunction<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationY = offset.value
    }
}
