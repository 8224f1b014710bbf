/*
 * Helpers for regex scanning and for accessibility node setup. findMatchAt searches from a given
 * offset and wraps any hit together with its input. addPageActions copies the page up, down, left
 * and right actions found in a node's semantics config onto the platform node info, in that order,
 * and each action keeps its own label.
 */
package unnamed;

import java.util.regex.Matcher;

public abstract class AccessibilityUtilsKt {
    /**
     * Matcher.find(int) resets the matcher before it searches from i, so earlier match state is
     * lost. i must be between 0 and the input length, or find throws IndexOutOfBoundsException.
     * Returns null when nothing matches from i onward.
     */
    public static final RegexMatch findMatchAt(Matcher matcher, int i, CharSequence charSequence) {
        if (matcher.find(i)) {
            return new RegexMatch(matcher, charSequence);
        }
        return null;
    }

    public static final void addPageActions(NodeInfoWrapper nodeInfo, SemanticsNodeData node) {
        SemanticsConfig config = node.config;
        PropertyMap props = config.props;
        PropertyKey roleKey = SemanticsKeys.role;
        Object roleValue = props.get(roleKey);
        if (roleValue == null) {
            roleValue = null;
        }
        NodeRole role = (NodeRole) roleValue;
        // A node that fails NodeChecks.isEnabled gets no actions at all. A node with no role still
        // gets page actions.
        if (NodeChecks.isEnabled(node)) {
            // Carousels get no page actions
            if (role == null || role.value != 8) {
                PropertyMap actions = config.props;
                Object pageUp = actions.get(SemanticsActionKeys.pageUp);
                Object pageUpValue = pageUp;
                if (pageUp == null) {
                    pageUpValue = null;
                }
                ActionEntry pageUpAction = (ActionEntry) pageUpValue;
                // Each action is added only when its entry is present. A missing key adds nothing
                // and does not stop the checks that follow.
                if (pageUpAction != null) {
                    nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionPageUp, pageUpAction.label, null));
                }
                Object pageDown = actions.get(SemanticsActionKeys.pageDown);
                Object pageDownValue = pageDown;
                if (pageDown == null) {
                    pageDownValue = null;
                }
                ActionEntry pageDownAction = (ActionEntry) pageDownValue;
                if (pageDownAction != null) {
                    nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionPageDown, pageDownAction.label, null));
                }
                Object pageLeft = actions.get(SemanticsActionKeys.pageLeft);
                Object pageLeftValue = pageLeft;
                if (pageLeft == null) {
                    pageLeftValue = null;
                }
                ActionEntry pageLeftAction = (ActionEntry) pageLeftValue;
                if (pageLeftAction != null) {
                    nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionPageLeft, pageLeftAction.label, null));
                }
                Object pageRight = actions.get(SemanticsActionKeys.pageRight);
                Object pageRightValue = pageRight;
                if (pageRight == null) {
                    pageRightValue = null;
                }
                ActionEntry pageRightAction = (ActionEntry) pageRightValue;
                if (pageRightAction != null) {
                    nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionPageRight, pageRightAction.label, null));
                }
            }
        }
    }
}
