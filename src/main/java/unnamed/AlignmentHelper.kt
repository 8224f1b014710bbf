package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** A box's measure policy under the name the code declares it by. */
data class AlignmentHelper(val policy: MeasurePolicy) : MeasurePolicy by policy {
    companion object {
        /** An empty Box ([BoxLayouts.box]) under the name the log screen calls it by. */
        @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = BoxLayouts.box(modifier, composer, changed)

        /** The measure policy of a Box with this content alignment. */
        @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxPolicy(BoxPolicies.cached(alignment, propagateMinConstraints))
    }
}
