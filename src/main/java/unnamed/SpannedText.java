/*
 * Wraps a plain string with a list of SpanRecords; length, charAt and toString read the string
 * alone, while subSequence hands the range to SpanBuilder.
 */
package unnamed;

import java.util.List;

/** Text with spans (SpanRecords over ranges of it), as SpanBuilder builds it; spans may be null. */
public final class SpannedText implements CharSequence {
    public final String text;
    public final List spans;

    public SpannedText(String text, List spans) {
        this.text = text;
        // An empty span list is stored as null, so a text given null and one given an empty list
        // hash and compare alike.
        this.spans = spans == null || spans.isEmpty() ? null : spans;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        SpanBuilder builder = new SpanBuilder();
        builder.appendSpannedRange(this, start, end);
        return builder.build();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpannedText)) {
            return false;
        }
        SpannedText that = (SpannedText) other;
        // Both characters and spans must match, so equal strings with different spans are unequal.
        return text.equals(that.text) && ConfigUtils.areEqual(spans, that.spans);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + java.util.Objects.hashCode(spans);
    }

    @Override
    public String toString() {
        return text;
    }
}
