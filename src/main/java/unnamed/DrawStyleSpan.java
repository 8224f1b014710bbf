/*
 * Character span that restyles the text paint at draw time from a PaintStyle. The fill instance
 * selects FILL, while a StrokeStyle selects STROKE and copies its width, miter limit, join and
 * cap. It changes drawing only, not measurement.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final PaintStyle drawStyle;

    public DrawStyleSpan(PaintStyle drawStyle) {
        this.drawStyle = drawStyle;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // A null paint is ignored.
        if (tp == null) return;
        PaintStyle style = this.drawStyle;
        if (ConfigUtils.areEqual(style, FillStyle.INSTANCE)) {
            tp.setStyle(Paint.Style.FILL);
        } else if (style instanceof StrokeStyle) {
            tp.setStyle(Paint.Style.STROKE);
            StrokeStyle s = (StrokeStyle) style;
            tp.setStrokeWidth(s.width);
            tp.setStrokeMiter(s.miter);
            int join = s.join;
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code, e.g. 7, falls
            // back to MITER.
            Paint.Join j = join == 0 ? Paint.Join.MITER : (join == 1 ? Paint.Join.ROUND : (join == 2 ? Paint.Join.BEVEL : null));
            if (j == null) j = Paint.Join.MITER;
            tp.setStrokeJoin(j);
            int cap = s.cap;
            // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls back to
            // BUTT.
            Paint.Cap c = cap == 0 ? Paint.Cap.BUTT : (cap == 1 ? Paint.Cap.ROUND : (cap == 2 ? Paint.Cap.SQUARE : null));
            if (c == null) c = Paint.Cap.BUTT;
            tp.setStrokeCap(c);
            // Clears any path effect on the paint so the stroke is drawn plain.
            tp.setPathEffect(null);
        } else {
            CoroutineErrors.unreachable();
        }
    }
}
