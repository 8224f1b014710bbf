package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A horizontal arrangement as the route details declare it ([Arrangements.start] is one). */
class ArrangementSpec(arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement
