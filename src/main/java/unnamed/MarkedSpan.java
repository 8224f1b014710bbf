package unnamed;

/**
 * A span being built by SpanBuilder: its end stays Integer.MIN_VALUE while the span is open, and
 * toRecord closes it at the text's length.
 */
public final class MarkedSpan {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MarkedSpan(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** Bit 4 of mask leaves the span open (end Integer.MIN_VALUE), bit 8 gives the empty tag. */
    public MarkedSpan(Object item, int start, int end, int mask) {
        this(start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, item, (mask & 8) != 0 ? "" : null);
    }

    public SpanRecord toRecord(int defaultEnd) {
        int closedEnd = end == Integer.MIN_VALUE ? defaultEnd : end;
        if (closedEnd == Integer.MIN_VALUE) {
            ConfigUtils.illegalState("Item.end should be set first");
        }
        return new SpanRecord(item, start, closedEnd, tag);
    }
}
