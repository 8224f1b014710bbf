/*
 * A callback with two behaviours, chosen by the constructor. Kind 0 draws the content first and
 * then draws the held shape at a translated origin. Kind 1 writes one four-float box (left, top,
 * right, bottom) for each character of the selected range that falls in a paragraph. Successive
 * kind 1 calls share the float array, the write offset in offsetRef and the running height in
 * data, so each call places its boxes after and below those of the previous call.
 */
package unnamed;

import android.text.Layout;

import java.io.Serializable;

public final class TextBoundsCallback implements ActionFunction {
    public final int kind;
    public final Object source;
    public final Serializable data;
    /**
     * A packed range. Kind 0 passes it to drawShape, and kind 1 reads it as the selected text
     * range through TextRanges.start and end.
     */
    public final long range;
    public final Object extra;

    public TextBoundsCallback(TranslationOffset offset, ObjectHolder sizeHolder, long bounds, StyleBase density) {
        this.kind = 0;
        this.source = offset;
        this.data = sizeHolder;
        this.range = bounds;
        this.extra = density;
    }

    public TextBoundsCallback(long range, float[] array, IntHolder offsetRef, FloatHolder data) {
        this.kind = 1;
        this.range = range;
        this.source = array;
        this.data = offsetRef;
        this.extra = data;
    }

    /**
     * obj is a DrawingScope for kind 0 and a ParagraphEntry for kind 1, and the casts below rely
     * on that.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.a;
        Object context = this.extra;
        Serializable f = this.data;
        Object offset = this.source;
        switch (this.kind) {
            case 0: {
                TranslationOffset translation = (TranslationOffset) offset;
                ObjectHolder shapeHolder = (ObjectHolder) f;
                long receiver = this.range;
                PaintStyle edge = (PaintStyle) context;
                DrawingScope drawScope = (DrawingScope) obj;

                // The content is drawn before the shape, so the shape lands on top of it.
                drawScope.drawContent();
                float left = translation.x;
                float y = translation.y;
                DrawingContext graph = drawScope.context;
                ((MultiHolder) graph.canvasHolder.transform).translate(left, y);
                // The finally block translates back by the negated amounts, so the canvas
                // transform is restored even if drawShape throws.
                try {
                    ShapeDrawing.drawShape(drawScope, (CameraInfoItem) shapeHolder.value, receiver, 0L, 0f, edge, 0, 890);
                } finally {
                    ((MultiHolder) graph.canvasHolder.transform).translate(-left, -y);
                }

                return unit;
            }
            default: {
                float[] array = (float[]) offset;
                IntHolder offsetRef = (IntHolder) f;
                FloatHolder data = (FloatHolder) context;
                ParagraphEntry retroTextPainter = (ParagraphEntry) obj;

                int offsetStart = retroTextPainter.startIndex;
                TextParagraph draw = retroTextPainter.paragraph;
                int offsetEnd = retroTextPainter.endIndex;

                long receiver = this.range;
                int startX = offsetStart;
                // Clamps the paragraph's span to the selected range. For example, a paragraph
                // covering 10 to 30 with a range of 5 to 20 gives startX 10 and endX 20.
                if (startX <= TextRanges.start(receiver)) {
                    startX = TextRanges.start(receiver);
                }
                int endX = offsetEnd;
                if (endX >= TextRanges.end(receiver)) {
                    endX = TextRanges.end(receiver);
                }

                // The clamped ends go through toLocalIndex before packing. The checks below then
                // compare the result with the text length of this paragraph's layout.
                long bounds = RangePacking.pack(retroTextPainter.toLocalIndex(startX), retroTextPainter.toLocalIndex(endX));

                int arrayOffset = offsetRef.value;

                TextLayoutWrapper textLayout = draw.layout;
                int start = TextRanges.start(bounds);
                int end = TextRanges.end(bounds);

                Layout layout = textLayout.layout;

                CharSequence charSequence = layout.getText();
                int length = charSequence.length();

                // Each check calls Check.fail with its message when its bound on start, end or the
                // text length is broken.
                if (start < 0) Check.fail("startOffset must be > 0");
                if (start >= length) Check.fail("startOffset must be less than text length");
                if (end <= start) Check.fail("endOffset must be greater than startOffset");
                if (end > length) Check.fail("endOffset must be smaller or equal to text length");

                // The array needs four floats per character, so a span from 2 to 5 needs 12 slots
                // from arrayOffset onward.
                int bboxSize = (end - start) * 4;
                int requiredArraySize = array.length - arrayOffset;

                if (requiredArraySize < bboxSize)
                    Check.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");


                int startLine = textLayout.lineForOffset(start);
                // end is exclusive, so the last line is the one that holds the character just
                // before end.
                int endLine = textLayout.lineForOffset(end - 1);
                HorizontalPositions line = new HorizontalPositions(textLayout);

                if (startLine <= endLine) {
                    int lineIndex = startLine;
                    while (true) {
                        int lineStart = layout.getLineStart(lineIndex);
                        int lineEnd = textLayout.lineEnd(lineIndex);
                        // Clips the span to the current line so that each character is visited
                        // once across all lines.
                        int start_ = Math.max(start, lineStart);
                        int end_ = Math.min(end, lineEnd);

                        float lineTop = textLayout.lineTop(lineIndex);
                        float lineBottom = textLayout.lineBottom(lineIndex);
                        // Direction 1 is Layout.DIR_LEFT_TO_RIGHT. Together with the character's
                        // own direction, it picks one of the four cases below.
                        boolean isLtrLine = layout.getParagraphDirection(lineIndex) == 1;

                        while (start_ < end_) {
                            boolean isRtl = layout.isRtlCharAt(start_);

                            // Horizontal coordinates for bbox
                            float left;
                            float right;
                            // For an RTL character, the position at start_ is the right edge and
                            // the position at start_ + 1 is the left edge. The last flag passed to
                            // horizontal is true when the character's direction matches the
                            // line's.
                            if (isLtrLine && !isRtl) {
                                left = line.horizontal(start_, false, false, true);
                                right = line.horizontal(start_ + 1, true, true, true);
                            } else if (isLtrLine && isRtl) {
                                right = line.horizontal(start_, false, false, false);
                                left = line.horizontal(start_ + 1, true, true, false);
                            } else if (!isLtrLine && isRtl) {
                                right = line.horizontal(start_, false, false, true);
                                left = line.horizontal(start_ + 1, true, true, true);
                            } else {
                                left = line.horizontal(start_, false, false, false);
                                right = line.horizontal(start_ + 1, true, true, false);
                            }

                            // Only the local arrayOffset advances here; offsetRef is updated after
                            // all lines are done.
                            array[arrayOffset++] = left;
                            array[arrayOffset++] = lineTop;
                            array[arrayOffset++] = right;
                            array[arrayOffset++] = lineBottom;

                            start_++;
                        }

                        if (lineIndex == endLine) {
                            break;
                        }
                        lineIndex++;
                    }
                }

                // offsetRef still holds this call's first slot, since only the local copy moved
                // during the loop.
                int bboxStart = offsetRef.value;
                int bboxCount = (TextRanges.length(bounds)) * 4;
                int bboxEnd = bboxStart + bboxCount;
                float offsetDelta = data.value;

                // Shifts only the top and bottom of this call's boxes by the running height. With
                // a previous paragraph 40 high, a line top of 0 becomes 40.
                for (int i = bboxStart; i < bboxEnd; i += 4) {
                    array[i + 1] += offsetDelta;
                    array[i + 3] += offsetDelta;
                }

                // Leaves the write offset just past this call's boxes, ready for the next call.
                offsetRef.value = bboxEnd;

                float totalSize = data.value;
                float lineHeight = draw.height();
                // Adds this paragraph's height to the running offset that the next call applies.
                data.value = totalSize + lineHeight;

                return unit;
            }
        }
    }
}
