package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier

/** Modifier.offset with a placement block, as the main screen calls it (its sheet offset, [Density]). */
object ModifierTools {
    @JvmStatic
    fun insetsPadding(modifier: Modifier, offset: Density): Modifier = modifier.offset(offset)
}
