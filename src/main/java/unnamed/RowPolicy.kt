package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A row's measure policy under the name the code declares it by. */
data class RowPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy
