/*
 * Turns a fixed letter spacing in pixels into the em-based value the paint expects, dividing by
 * text size times horizontal scale, and applies it the same way for drawing and for measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {

    public final float letterSpacingPx;

    public LetterSpacingSpan(float letterSpacingPx) {
        this.letterSpacingPx = letterSpacingPx;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        float textSize = tp.getTextSize();
        float scale = tp.getTextScaleX();
        float effectiveSize = textSize * scale;
        // A zero effective size would give an infinite or NaN spacing, so the paint is left as is;
        // e.g. 2px at size 16 and scale 1 gives 0.125 em.
        if (effectiveSize == 0.0f) return;
        float letterSpacing = this.letterSpacingPx / effectiveSize;
        tp.setLetterSpacing(letterSpacing);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        float textSize = tp.getTextSize();
        float scale = tp.getTextScaleX();
        float effectiveSize = textSize * scale;
        if (effectiveSize == 0.0f) return;
        float letterSpacing = this.letterSpacingPx / effectiveSize;
        // Measuring uses the same value as drawing so laid-out widths match the drawn text.
        tp.setLetterSpacing(letterSpacing);
    }
}
