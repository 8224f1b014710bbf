/*
 * Builds a Column's measure policy from its vertical arrangement and horizontal alignment, on the
 * Composer held by the he1 wrapper.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** columnMeasurePolicy under its obfuscated name. */
public final class df0 {
    private df0() {
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, he1 composer, int changed) {
        // The changed bitmask is passed on untouched.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.c, changed);
    }
}
