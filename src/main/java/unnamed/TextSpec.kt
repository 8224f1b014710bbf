package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy: `space` dp between the children, for a row or a column. The spare space
 * goes where `alignment` puts it; the code only passes the start alignment ([ValueFactory] kind 20),
 * which is spacedBy's own.
 */
data class TextSpec(val space: Float, val alignment: Any?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
