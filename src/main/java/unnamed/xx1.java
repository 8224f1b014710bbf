package unnamed;

/** A lazy list's state (LazyListState) under its obfuscated name: e is its scroll position. */
public final class xx1 {
    public final ScrollPosition e = new ScrollPosition();

    /** The scroll position; e holds the state of the nearest item range (a uw1). */
    public static final class ScrollPosition {
        public Object e;
    }
}
