/*
 * Links nodes into a chain where prev holds the currently matched child and next the following
 * link. updateChild finds the child matching a spec, either the current prev or one found by
 * traversing the tree from an attached node. It activates and updates that child, deactivates
 * whichever link it replaces, and stores it in prev. isMounted, activate and reset forward along
 * the chain.
 */
package unnamed;

public final class LinkedNode
        extends NodeBase
        implements NodeChild, Timestamped
{
    public LinkedNode next = null;

    public LinkedNode prev = null;
    public long timestamp;

    /**
     * Detaching drops both links.
     */
    @Override
    public final void detach() {
        this.next = null;
        this.prev = null;
    }

    public final boolean isMounted() {
        // Asks prev when set, otherwise next; a node with neither answers false.
        LinkedNode next;
        LinkedNode prev = this.prev;
        if (prev == null) {
            next = this.next;
            if (next != null) {
                return next.isMounted();
            }
            return false;
        }
        return prev.isMounted();
    }

    public final void activate() {
        // Forwards to next when set, else to prev; reset below follows the same order.
        LinkedNode next = this.next;
        if (next == null) {
            LinkedNode prev = this.prev;
            if (prev != null) {
                prev.activate();
            }
            return;
        }
        next.activate();
    }

    public final void deactivate() {
        // Unlike activate, deactivate walks both links, then clears prev while keeping next.
        LinkedNode next = this.next;
        if (next != null) {
            next.deactivate();
        }
        LinkedNode prev = this.prev;
        if (prev != null) {
            prev.deactivate();
        }
        this.prev = null;
    }

    public final void updateChild(ChildSpec spec) {
        NodeChild nodeChild;
        LinkedNode linkedNode;
        LinkedNode prev = this.prev;
        LinkedNode findChild;
        // The current prev is reused when it is the same object as the key for spec.
        if (prev != null && IdentityUtils.same(prev, KeyFactory.keyOf(spec))) {
            findChild = prev;
        } else {
            // Only an attached node can look up a matching child in the tree
            if (!this.node.attached) {
                nodeChild = null;
            } else {
                // ChildLookup writes any match into ref during the traversal; ref.element stays
                // null when none is found, and a match must be a LinkedNode.
                Ref ref = new Ref();
                NodeTraversal.traverse(this, new ChildLookup(ref, this, spec, 2));
                nodeChild = (NodeChild) ref.element;
            }
            findChild = (LinkedNode) nodeChild;
        }

        if (findChild != null) {
            // First match: the found child is activated and updated, and next is deactivated.
            if (prev == null) {
                findChild.activate();
                findChild.updateChild(spec);
                linkedNode = this.next;
                if (linkedNode != null) {
                    linkedNode.deactivate();
                }
            } else if (!ConfigUtils.equal(findChild, prev)) {
                findChild.activate();
                findChild.updateChild(spec);
                if (prev != null) {
                    prev.deactivate();
                }
            } else {
                findChild.updateChild(spec);
            }
        } else if (prev != null) {
            // The previous child no longer matches: next takes over, activated and updated, and
            // prev is deactivated.
            linkedNode = this.next;
            if (linkedNode != null) {
                linkedNode.activate();
                linkedNode.updateChild(spec);
            }
            prev.deactivate();
        } else {
            // No match before or now: only next is updated.
            linkedNode = this.next;
            if (linkedNode != null) {
                linkedNode.updateChild(spec);
            }
        }
        // prev ends as the match or null.
        this.prev = findChild;
    }

    public final void reset() {
        LinkedNode next = this.next;
        if (next == null) {
            LinkedNode prev = this.prev;
            if (prev != null) {
                prev.reset();
            }
            return;
        }
        next.reset();
    }

    @Override
    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    @Override
    public final Object ignored() {
        return Placeholder.VALUE;
    }
}
