package unnamed;

/** The shared empty NodeQueue. */
public final class QueueDefaults {
    public static final NodeQueue EMPTY = new NodeQueue();

    private QueueDefaults() {
    }
}
