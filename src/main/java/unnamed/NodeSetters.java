package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion's node constructor and setters under the names the settings page reads them by. */
public final class NodeSetters {
    public static final NodeFactory nodeFactory = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final Object setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Object setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Object setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Object setModifier = ComposeUiNode.Companion.getSetModifier();

    private NodeSetters() {
    }
}
