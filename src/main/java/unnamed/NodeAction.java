package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** An accessibility action with an id and label: androidx.core's AccessibilityActionCompat. */
public final class NodeAction extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    /** action and argumentsType are not used: the action is found by its id. */
    public NodeAction(Object action, int actionId, CharSequence label, Class<?> argumentsType) {
        super(actionId, label);
    }
}
