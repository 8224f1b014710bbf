/*
 * NodeBase subclass tagged NodeMarker; it only forwards its source to NodeBase.
 */
package unnamed;

public final class NodeElement extends NodeBase implements NodeMarker {
    public NodeElement(NodeSource source) {
        super(source);
    }
}
