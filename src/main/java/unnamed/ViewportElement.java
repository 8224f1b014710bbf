/*
 * Places a ViewportNode bound to a Viewport target in the element/node pattern, with elements
 * equal only when they share the same target object.
 */
package unnamed;

final class ViewportElement
        extends NodeElement {
    public final Viewport target;

    public ViewportElement(Viewport target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewportElement)) {
            return false;
        }
        ViewportElement viewportElement = (ViewportElement) o;
        // Identity comparison: two targets with equal contents still give unequal elements.
        return this.target == viewportElement.target;
    }

    @Override
    public final NodeBase createNode() {
        return new ViewportNode(this.target);
    }

    @Override
    public final void updateNode(NodeBase node) {
        ViewportNode viewportNode = (ViewportNode) node;
        // The node always takes the new target; only an attached node calls attach on it, with the
        // node's viewportKey.
        viewportNode.target = this.target;
        if (viewportNode.attached) {
            viewportNode.target.attach(viewportNode.viewportKey);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the target's own hashCode, in line with equals comparing the target.
        return this.target.hashCode();
    }
}
