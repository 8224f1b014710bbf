package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A box's measure policy (BoxKt.maybeCachedBoxMeasurePolicy) under the name the code declares it by. */
data class BoxPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy
