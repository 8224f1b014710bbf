package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A box's measure policy under the name the code declares it by. */
data class AlignmentHelper(val policy: MeasurePolicy) : MeasurePolicy by policy
