/*
 * Modifier element that hands one ActionFunction to an ActionNode. g builds a new node holding the
 * action, and h writes the action onto an existing node; the cast in h throws ClassCastException
 * for any node that is not an ActionNode.
 */
package unnamed;

final class ActionElement extends sa2 {
    public final ActionFunction action;

    public ActionElement(ActionFunction action) {
        this.action = action;
    }

    @Override
    public final ModifierNode g() {
        ActionNode actionNode = new ActionNode();
        actionNode.action = this.action;
        return actionNode;
    }

    @Override
    public final void h(ModifierNode modifierNode) {
        ((ActionNode) modifierNode).action = this.action;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ActionElement)) return false;
        // Equality compares actions by reference. Two elements wrapping distinct but equal
        // ActionFunction objects are therefore unequal, and identical references always give
        // identical hashCode values.
        if (this.action == ((ActionElement) object).action) return true;
        return false;
    }
}
