/*
 * Accumulates text in a StringBuilder together with span records whose offsets point into that
 * text, and turns both into a SpannedText with build. Spanned input is appended with its spans
 * shifted by the current length. Styles and tags are opened with push calls and closed
 * last-in-first-out with pop or popTo. Every opened span is also kept in spans, so build sees
 * closed and still-open spans alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpanBuilder implements Appendable {
    public final StringBuilder text = new StringBuilder(16);
    /**
     * Stack of spans not yet closed; the last element is the innermost and is the one pop ends.
     */
    public final ArrayList openSpans = new ArrayList<>();
    public final ArrayList spans = new ArrayList<>();

    public SpanBuilder(SpannedText spannedText) {
        this();
        this.appendSpannedText(spannedText);
    }

    public SpanBuilder() {
        new ArrayList<>();
    }

    public final void appendSpannedText(SpannedText spannedText) {
        StringBuilder stringBuilder = this.text;
        // Offset where the appended text starts; each copied span is shifted by it, so a span at
        // 2..5 appended after 10 characters becomes 12..15.
        int n = stringBuilder.length();
        stringBuilder.append(spannedText.text);
        List records = spannedText.spans;
        if (records != null) {
            int n2 = records.size();
            for (int i = 0; i < n2; ++i) {
                SpanRecord record = (SpanRecord) records.get(i);
                this.spans.add(new MarkedSpan(n + record.start, n + record.end, record.item, record.tag));
            }
        }
    }

    public final void appendSpannedRange(SpannedText spannedText, int n, int n2) {
        StringBuilder stringBuilder = this.text;
        int n3 = stringBuilder.length();
        stringBuilder.append(spannedText.text, n, n2);
        // The records are shifted by n3 alone, so their positions are taken as relative to n
        // within the copied range.
        List records = SpanRanges.localSpans(spannedText, n, n2, null);
        if (records != null) {
            int size = records.size();
            for (int i = 0; i < size; ++i) {
                SpanRecord record = (SpanRecord) records.get(i);
                this.spans.add(new MarkedSpan(n3 + record.start, n3 + record.end, record.item, record.tag));
            }
        }
    }

    @Override
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence) {
        if (charSequence instanceof SpannedText) {
            this.appendSpannedText((SpannedText) charSequence);
            return this;
        }
        this.text.append(charSequence);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int n, int n2) {
        if (charSequence instanceof SpannedText) {
            this.appendSpannedRange((SpannedText) charSequence, n, n2);
            return this;
        }
        this.text.append(charSequence, n, n2);
        return this;
    }

    public final void appendText(String string2) {
        this.text.append(string2);
    }

    public final void pop() {
        // Popping an empty stack reports an illegal state; otherwise the innermost span's end
        // becomes the current text length.
        if (this.openSpans.isEmpty()) {
            ConfigUtils.illegalState("Nothing to pop.");
        }
        ((MarkedSpan) this.openSpans.remove(this.openSpans.size() - 1)).end = this.text.length();
    }

    public final void popTo(int n) {
        // n is a depth returned by pushTag; spans are closed from the top down to index n, so
        // popTo(1) with three open spans pops two and leaves one.
        if (n >= this.openSpans.size()) {
            ConfigUtils.illegalState(n + " should be less than " + this.openSpans.size());
        }
        while (this.openSpans.size() - 1 >= n) {
            this.pop();
        }
    }

    public final void pushStyle(StyleItem style) {
        // The end stays 0 until pop sets it.
        MarkedSpan span = new MarkedSpan(style, this.text.length(), 0, 12);
        this.openSpans.add(span);
        this.spans.add(span);
        this.openSpans.size();
    }

    public final int pushTag(TagItem tag) {
        MarkedSpan span = new MarkedSpan(tag, this.text.length(), 0, 12);
        this.openSpans.add(span);
        this.spans.add(span);
        // The returned index is the depth to pass to popTo later.
        return this.openSpans.size() - 1;
    }

    public final SpannedText build() {
        String string2 = this.text.toString();
        // Each span is turned into a record, with the final text length passed to toRecord.
        ArrayList arrayList = new ArrayList<>(this.spans.size());
        int n = this.spans.size();
        for (int i = 0; i < n; ++i) {
            arrayList.add(((MarkedSpan) this.spans.get(i)).toRecord(this.text.length()));
        }
        return new SpannedText(string2, arrayList);
    }
}
