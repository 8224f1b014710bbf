package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy under the name the code declares it by. */
data class ChipSpec(val policy: MeasurePolicy) : ColumnPolicy, MeasurePolicy by policy
