/*
 * Describes an AnchorNode by its target color role. create builds a new node that carries the
 * target, and update copies the target onto an existing node, which must be an AnchorNode for the
 * cast to succeed. Equality and hashing depend only on target.
 */
package unnamed;

final class AnchorNodeElement extends NodeElement {
    public final ColorRole target;

    public AnchorNodeElement(ColorRole target) {
        this.target = target;
    }

    @Override
    public final UiNode create() {
        AnchorNode node = new AnchorNode();
        node.target = target;
        return node;
    }

    @Override
    public final void update(UiNode node) {
        AnchorNode node1 = (AnchorNode) node;
        node1.target = target;
    }

    @Override
    public int hashCode() {
        int result = this.target.hashCode();
        return result * 31 + Boolean.hashCode(false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnchorNodeElement)) {
            return false;
        } else {
            AnchorNodeElement that = (AnchorNodeElement) other;
            return this.target.equals(that.target);
        }
    }
}
