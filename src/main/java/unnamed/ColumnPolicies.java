package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** columnMeasurePolicy ({@link ChipTokens#columnPolicy}) under the name the route details call it by. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ChipTokens.columnPolicy(arrangement, alignment, composer, changed);
    }
}
