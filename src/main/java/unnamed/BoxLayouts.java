/*
 * Passes straight through to Compose's BoxKt: boxPolicy and measurePolicy ask it for the same
 * measure policy for an alignment, boxPolicy wrapping the result in an AlignmentHelper, and box
 * emits an empty Box.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box: its measure policy for an alignment, and the empty Box. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static AlignmentHelper boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new AlignmentHelper(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * changed carries the caller's Compose change flags for modifier through to Box without
     * alteration.
     */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
