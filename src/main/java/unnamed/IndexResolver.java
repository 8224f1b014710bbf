/*
 * Picks where a selection handle snaps within a word. It takes the word boundary around offset
 * from the text layout, clips both ends to the line held in stateHolder, and returns
 * layout.anchorAt for one end. If either end already equals targetIndex, the other end is chosen;
 * otherwise the choice depends on whether this is the start handle and whether the selection is
 * crossed.
 */
package unnamed;

public final class IndexResolver implements ValueProvider {

    public final TextSelectable layout;
    public final int offset;
    public final int targetIndex;
    public final Direction direction;
    public final StateHolder stateHolder;

    public IndexResolver(TextSelectable layout, int index, int currentIndex, Direction direction, StateHolder mutableIntState) {
        this.layout = layout;
        this.offset = index;
        this.targetIndex = currentIndex;
        this.direction = direction;
        this.stateHolder = mutableIntState;
    }

    @Override
    public final Object invoke() {
        int lineIndex = ((Number) this.stateHolder.getValue()).intValue();
        Direction direction = this.direction;
        boolean startHandle = direction.isStartHandle();
        boolean crossed = direction.crossStatus() == CrossStatus.CROSSED;
        TextSelectable wb = this.layout;
        TextLayout listScope = wb.layoutResult;
        int offset = this.offset;
        long span = listScope.wordBoundary(offset);
        TextLayout layoutResult = wb.layoutResult;
        ParagraphSet paragraphs = layoutResult.paragraphs;
        int rangeDefault = TextRangeInfo.defaultValue;
        // The boundary is packed into one long, with the start in the high 32 bits and the end in
        // the low 32 bits.
        int spanStart = (int) (span >> 32);
        int startLine = paragraphs.lineForOffset(spanStart);
        int lineCount = paragraphs.lineCount;
        // Clip the word boundaries to the current line
        if (startLine != lineIndex) {
            // A line index at or past lineCount is clamped to the last line, so an end outside the
            // text snaps to that line.
            if (lineIndex >= lineCount) {
                spanStart = layoutResult.lineStart(lineCount - 1);
            } else {
                spanStart = layoutResult.lineStart(lineIndex);
            }
        }
        int spanEnd = (int) (span & 4294967295L);
        if (paragraphs.lineForOffset(spanEnd) != lineIndex) {
            if (lineIndex >= lineCount) {
                spanEnd = paragraphs.lineEnd(lineCount - 1, false);
            } else {
                spanEnd = paragraphs.lineEnd(lineIndex, false);
            }
        }
        int target = this.targetIndex;
        // If the current index sits on one end of the word, the opposite end is returned.
        if (spanStart == target) {
            return wb.anchorAt(spanEnd);
        }
        if (spanEnd == target) {
            return wb.anchorAt(spanStart);
        }
        // Example with word 5..9 and offset 7: for an end handle, not crossed, 7 >= 5 gives 9; for
        // a start handle, not crossed, 7 > 9 fails and gives 5.
        return wb.anchorAt((startHandle ^ crossed ? offset > spanEnd : offset >= spanStart) ? spanEnd : spanStart);
    }
}
