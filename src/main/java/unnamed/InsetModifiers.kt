package unnamed

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/** Window inset padding: the safe drawing insets that the scaffold has not consumed yet. */
object InsetModifiers {
    @JvmStatic fun applySystemInsets(modifier: Modifier): Modifier = modifier.safeDrawingPadding()
}
