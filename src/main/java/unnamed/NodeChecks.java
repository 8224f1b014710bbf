package unnamed;

/** Checks on semantics nodes. */
public final class NodeChecks {
    private NodeChecks() {
    }

    /** A node is enabled unless its configuration holds the disabled property. */
    public static boolean isEnabled(SemanticsNodeData node) {
        return !node.config.props.containsKey(SemanticsKeys.disabled);
    }
}
