/*
 * Describes an offset modifier as an x and y pair and creates or updates the OffsetNode that
 * applies it. Right-to-left awareness is always set to true.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

final class OffsetModifierElement extends ModifierNodeElement<ElementNode> {
    public final float x;
    public final float y;

    public OffsetModifierElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        OffsetModifierElement other = null;
        if (obj instanceof OffsetModifierElement) {
            other = (OffsetModifierElement) obj;
        }
        // Coordinates are compared with DpUtils.equal and not with ==. A null argument or one of
        // another type gives false.
        return other != null && DpUtils.equal(this.x, other.x) && DpUtils.equal(this.y, other.y);
    }

    @Override
    public final ElementNode create() {
        OffsetNode node = new OffsetNode();
        node.x = this.x;
        node.y = this.y;
        node.rtlAware = true;
        return node;
    }

    @Override
    public final void update(ElementNode elementNode) {
        OffsetNode node = (OffsetNode) elementNode;
        // A relayout is requested only when x, y or the rtl flag differs from the node's current
        // values, and this check runs before the new values are copied in. If nothing changed,
        // layout is left alone.
        if (!DpUtils.equal(node.x, this.x) || !DpUtils.equal(node.y, this.y) || !node.rtlAware) {
            NodeUtils.layoutNodeOf(node).requestRelayout(false);
        }
        node.x = this.x;
        node.y = this.y;
        node.rtlAware = true;
    }

    @Override
    public final int hashCode() {
        // Mixes y into 31 times the hash of x and adds the hash of the constant true, so elements
        // with equal x and y always get equal hashes.
        return Boolean.hashCode(true) + HashUtils.mix(this.y, Float.hashCode(this.x) * 31, 31);
    }

    @Override
    public final String toString() {
        return "OffsetModifierElement(x=" + ((Object) DpUtils.format(this.x)) + ", y=" + ((Object) DpUtils.format(this.y)) + ", rtlAware=" + ((Object) "true") + ')';
    }
}
