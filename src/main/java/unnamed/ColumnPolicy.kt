package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy as the code declares it ([ChipSpec] is one). */
interface ColumnPolicy : MeasurePolicy
