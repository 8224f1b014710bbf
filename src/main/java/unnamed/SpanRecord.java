/*
 * Holds one span of styled text, an item over the character range start..end with a possibly null
 * tag, compared by value so lists of spans compare element by element.
 */
package unnamed;

/** One span of a SpannedText: an item (a StyleItem or TagItem) over start..end, with a tag. */
public final class SpanRecord {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public SpanRecord(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanRecord)) {
            return false;
        }
        SpanRecord that = (SpanRecord) other;
        return ConfigUtils.areEqual(item, that.item) && start == that.start && end == that.end && ConfigUtils.areEqual(tag, that.tag);
    }

    @Override
    public int hashCode() {
        // Mixes the four fields with a 31 multiplier; a null item or tag contributes 0 through
        // Objects.hashCode.
        return ((java.util.Objects.hashCode(item) * 31 + start) * 31 + end) * 31 + java.util.Objects.hashCode(tag);
    }

    @Override
    public String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ')';
    }
}
