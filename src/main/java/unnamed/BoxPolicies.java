package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** maybeCachedBoxMeasurePolicy, which Kotlin code outside the library may not call. */
final class BoxPolicies {
    private BoxPolicies() {
    }

    static MeasurePolicy cached(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
