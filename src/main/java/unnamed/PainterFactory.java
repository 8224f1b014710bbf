/*
 * Gets Compose's Row measure policy for a horizontal arrangement and vertical alignment, and boxes
 * it in an ImageHolder for callers.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** rowMeasurePolicy: the measure policy of a Row. */
public final class PainterFactory {
    /**
     * Only has static helpers, so it is never instantiated.
     */
    private PainterFactory() {
    }

    public static ImageHolder rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new ImageHolder(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
