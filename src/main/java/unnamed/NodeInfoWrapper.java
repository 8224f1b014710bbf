package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** The accessibility node info being filled for a semantics node. */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfoCompat info;

    public NodeInfoWrapper(AccessibilityNodeInfoCompat info) {
        this.info = info;
    }

    public void addAction(NodeAction action) {
        info.addAction(action);
    }
}
