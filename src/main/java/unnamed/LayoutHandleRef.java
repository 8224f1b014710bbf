package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;

/** The layout of a modifier node, as far as the node may ask it to lay out again. */
public final class LayoutHandleRef {
    public final Modifier.Node node;

    public LayoutHandleRef(Modifier.Node node) {
        this.node = node;
    }

    /** Asks for the node's layout to be placed again (measured again when forceRemeasure). */
    public void requestRelayout(boolean forceRemeasure) {
        if (!(node instanceof LayoutModifierNode) || !node.isAttached()) {
            return;
        }
        if (forceRemeasure) {
            LayoutModifierNodeKt.invalidateMeasurement((LayoutModifierNode) node);
        } else {
            LayoutModifierNodeKt.invalidatePlacement((LayoutModifierNode) node);
        }
    }
}
