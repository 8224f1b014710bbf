package unnamed

import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

/** Compose's LayoutAwareModifierNode under its obfuscated name; c hears each new size (packed). */
interface m72 : LayoutAwareModifierNode {
    fun c(size: Long)

    override fun onRemeasured(size: IntSize) = c(size.packedValue)
}
