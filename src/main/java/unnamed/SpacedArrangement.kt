package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy: children `space` dp apart, the group placed by `alignment` when they leave room. */
class SpacedArrangement(space: Float, alignment: Alignment.Vertical) : Arrangement.Vertical by Arrangement.spacedBy(space.dp, alignment)
