package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

/** The node of ActionElement: calls action with the layout's coordinates each time its global position is known anew. */
class ActionNode : ModifierNode(), GlobalPositionAwareModifierNode {
    @JvmField var action: ActionFunction<Any?, Any?>? = null

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        action?.invoke(coordinates)
    }
}
