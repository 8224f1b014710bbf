package unnamed;

/** The role of a semantics node, by number (8 is a carousel). */
public final class NodeRole {
    public final int value;

    public NodeRole(int value) {
        this.value = value;
    }
}
