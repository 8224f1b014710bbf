package unnamed;

/** Semantics action keys of the paging actions; each value is an ActionEntry. */
public final class SemanticsActionKeys {
    public static final PropertyKey pageUp = new PropertyKey("PageUp");
    public static final PropertyKey pageDown = new PropertyKey("PageDown");
    public static final PropertyKey pageLeft = new PropertyKey("PageLeft");
    public static final PropertyKey pageRight = new PropertyKey("PageRight");

    private SemanticsActionKeys() {
    }
}
