/*
 * Wraps Compose's columnMeasurePolicy, which stacks children vertically by the arrangement and
 * places them horizontally by the alignment. Two entry points wrap the result in ChipSpec, and one
 * returns it bare.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** columnMeasurePolicy: the measure policy of a Column. */
public final class ChipTokens {
    /**
     * Only static helpers live here, so no instance is made.
     */
    private ChipTokens() {
    }

    public static ChipSpec columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ChipSpec(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /**
     * For callers holding a UiComposer, this unwraps its c field and delegates, so both paths
     * build the same policy.
     */
    public static ChipSpec create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, UiComposer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer.c, changed);
    }

    /**
     * Returns the same policy as columnPolicy, but unwrapped, for callers that want a plain
     * MeasurePolicy.
     */
    public static MeasurePolicy columnSpec(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
