/*
 * Wraps Compose's Row measure policy in a RowPolicy for callers that expect that type.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** rowMeasurePolicy: the measure policy of a Row. */
public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * The arrangement, alignment, composer and changed flags go straight to rowMeasurePolicy; the
     * result is only wrapped.
     */
    public static RowPolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
