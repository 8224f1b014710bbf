package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Range queries over the spans of a SpannedText. */
public final class SpanRanges {
    private SpanRanges() {
    }

    /**
     * The spans of text that meet start..end (filter, a Kotlin predicate, may narrow them), clipped
     * to the range and shifted so that start is 0; null when there are none.
     */
    public static List localSpans(SpannedText text, int start, int end, ActionFunction filter) {
        List spans = text.spans;
        if (spans == null || start == end) {
            return null;
        }
        ArrayList result = null;
        for (Object element : spans) {
            SpanRecord record = (SpanRecord) element;
            boolean meets = record.start == record.end
                    ? start <= record.start && record.start <= end
                    : record.start < end && start < record.end;
            if (!meets || (filter != null && !((Boolean) filter.invoke(record.item)))) {
                continue;
            }
            if (result == null) {
                result = new ArrayList();
            }
            int from = Math.max(start, Math.min(record.start, end)) - start;
            int to = Math.max(start, Math.min(record.end, end)) - start;
            result.add(new SpanRecord(record.item, from, to, record.tag));
        }
        return result;
    }
}
