package unnamed;

import androidx.compose.ui.Modifier;

/** Reaches the layout a modifier node belongs to. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static LayoutHandleRef layoutNodeOf(Modifier.Node node) {
        return new LayoutHandleRef(node);
    }
}
