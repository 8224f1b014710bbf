package unnamed;

/** A semantics node as the accessibility code reads it: its configuration. */
public final class SemanticsNodeData {
    public final SemanticsConfig config;

    public SemanticsNodeData(SemanticsConfig config) {
        this.config = config;
    }
}
