/*
 * Wraps a LayoutResult, delegates size, alignment lines, placement and action to it, and adds item
 * and line data about the laid-out content. copyShiftedBy tries to move every non-fixed item by a
 * shift without running a new layout. It returns null when the new start index leaves the
 * paragraph range or when the shift is not smaller than the room computed from the first and last
 * items. Otherwise it moves offsets, positions and animation offsets in place and returns a new
 * wrapper over the same list.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class TextLayoutWrapper implements LayoutResult {
    public final PlacedItem paragraph;
    public final int startIndex;
    public final boolean overflowed;
    public final float width;
    public final LayoutResult delegate;
    public final float height;
    public final boolean hasVisualOverflow;
    public final TaskScope density;
    public final DensityInfo fontResolver;
    public final long constraints;
    public final List lines;
    public final int firstLine;
    public final int lastLine;
    public final int lineCount;
    public final AxisSpec direction;
    public final int startOffset;
    public final int endOffset;

    public TextLayoutWrapper(PlacedItem paragraph, int startIndex, boolean overflowed, float width, LayoutResult delegate, float height, boolean layoutInput, TaskScope density, DensityInfo fontResolver, long constraints, List lines, int firstLine, int lastLine, int lineCount, AxisSpec direction, int startOffset, int endOffset) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.overflowed = overflowed;
        this.width = width;
        this.delegate = delegate;
        this.height = height;
        this.hasVisualOverflow = layoutInput;
        this.density = density;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
        this.lines = lines;
        this.firstLine = firstLine;
        this.lastLine = lastLine;
        this.lineCount = lineCount;
        this.direction = direction;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override
    public final ActionFunction getAction() {
        return this.delegate.getAction();
    }

    public final TextLayoutWrapper copyShiftedBy(int yShift, boolean updateHighlights) {
        // No shift is attempted when hasVisualOverflow is set or the list is empty; both cases
        // return null.
        if (!this.hasVisualOverflow && !this.lines.isEmpty()) {
            PlacedItem localParagraph = this.paragraph;
            if (localParagraph == null) {
                return null;
            } else {
                int paraLen = localParagraph.sizeWithSpacing();
                // The start index moves opposite to the shift. For example, startIndex 10 and
                // yShift 3 give 7, which must lie in [0, paraLen), where paraLen is the
                // paragraph's size including spacing.
                int newStart = this.startIndex - yShift;
                if (newStart < 0 || newStart >= paraLen) {
                    return null;
                } else {
                    
                    PlacedItem first = (PlacedItem) CollectionUtils.first(this.lines);
                    PlacedItem last = (PlacedItem) CollectionUtils.last(this.lines);
                    // A fixed first or last item blocks the shift entirely.
                    if (!first.fixed && !last.fixed) {
                        int firstOffset = first.offset;

                        if (yShift < 0) {
                            // For a negative shift, each item's room adds its size with spacing to
                            // its offset before subtracting the line bound, and -yShift must be
                            // strictly below the smaller room.
                            int availUp = first.sizeWithSpacing() + firstOffset - this.firstLine;
                            int availDown = last.sizeWithSpacing() + last.offset - this.lastLine;
                            int limited = Math.min(availUp, availDown);
                            if (limited <= -yShift) {
                                return null;
                            }
                        } else {
                            // For a non-negative shift the room is the distance from each item's
                            // offset to its line bound, and the smaller one must exceed yShift.
                            // For example, firstLine 20, first offset 12, lastLine 100 and last
                            // offset 90 give min(8, 10) = 8, so yShift 5 proceeds while yShift 8
                            // returns null.
                            int availUp = this.firstLine - firstOffset;
                            int availDown = this.lastLine - last.offset;
                            int limited = Math.min(availUp, availDown);
                            if (limited <= yShift) {
                                return null;
                            }
                        }

                        // From here on the items are mutated in place, so any other holder of this
                        // list, including this wrapper, sees the moved values.
                        List lines = this.lines;
                        int nLines = lines.size();

                        int line;
                        for(line = 0; line < nLines; ++line) {
                            PlacedItem obj = (PlacedItem) lines.get(line);
                            int[] positions = obj.positions;
                            if (!obj.fixed) {
                                obj.offset += yShift;

                                for(int index = 0, count = positions.length; index < count; ++index) {
                                    // odd entries hold the scrolling coordinate
                                    if ((index & 1) != 0) {
                                        positions[index] += yShift;
                                    }
                                }

                                if (updateHighlights) {
                                    int placeableCount = obj.placeables.size();

                                    for(int slot = 0; slot < placeableCount; ++slot) {
                                        // For each placeable slot, if the animator has an
                                        // animation group for this item's key, the animation in
                                        // that slot is shifted too.
                                        ItemAnimator animator = obj.animator;
                                        Object retainKey = obj.key;
                                        AnimationGroup pool = (AnimationGroup) animator.entries.get(retainKey);
                                        ItemAnimation animation = null;
                                        if (pool != null) {
                                            animation = pool.animations[slot];
                                        }

                                        if (animation != null) {
                                            long packed = animation.rawOffset;
                                            // rawOffset packs two 32-bit ints, and only the low
                                            // half gets the shift, wrapping within 32 bits. For
                                            // example, high 4 and low 100 with yShift 5 become
                                            // high 4 and low 105.
                                            animation.rawOffset = (int) (packed & 0xFFFFFFFFL) + yShift & 0xFFFFFFFFL
                                                    | (long) (int) (packed >> 32) << 32;
                                        }
                                    }
                                }
                            }
                        }

                        // didScroll stays set once a wrapper has overflowed, and it is also set by
                        // any positive shift.
                        boolean didScroll = this.overflowed || yShift > 0;
                        return new TextLayoutWrapper(this.paragraph, newStart, didScroll, yShift, this.delegate, this.height, this.hasVisualOverflow, this.density, this.fontResolver, this.constraints, lines, this.firstLine, this.lastLine, this.lineCount, this.direction, this.startOffset, this.endOffset);
                    } else {
                        return null;
                    }
                }
            }
        } else {
            return null;
        }
    }

    public final long getSize() {
        LayoutResult wrapped = this.delegate;
        // Packs width into the high 32 bits and height into the low 32 bits; for example, width
        // 100 and height 50 give (100L << 32) | 50.
        return (long) wrapped.getWidth() << 32 | (long) wrapped.getHeight() & 0xFFFFFFFFL;
    }
}
