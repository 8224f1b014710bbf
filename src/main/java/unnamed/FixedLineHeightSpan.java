package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * Only ascent and descent change; top and bottom keep the font's values.
 */
public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float fixedLineHeight;

    public FixedLineHeightSpan(float fixedLineHeight) {
        this.fixedLineHeight = fixedLineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        // Get current line height from font metrics (total = descent - ascent)
        int lineHeight = fm.descent - fm.ascent;
        
        // Avoid division by zero if font metrics are invalid
        if (lineHeight <= 0) {
            return;
        }

        // Target line height from the fixed value (rounded up to a whole pixel)
        int fixedHeightPx = (int) Math.ceil(fixedLineHeight);

        // Proportional ratio based on the current font metrics to maintain vertical balance
        float ratio = fixedHeightPx * 1.0f / lineHeight;

        // Example: ascent -8 and descent 2 give a line height of 10. A fixed height of 15 gives
        // ratio 1.5, descent 3 and ascent -12.
        fm.descent = (int) Math.ceil((double) fm.descent * ratio);
        fm.ascent = fm.descent - fixedHeightPx;
    }
}
