package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * A clickable material3 Surface (colour a packed Color, elevations in dp). `mask` bits 1 and 2 keep the
 * modifier and `enabled` (true), bit 5 the content colour (the one for the container).
 */
object DialogHelper2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float,
               shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, mask: Int) {
        runComposable(composer) {
            val container = Color(color.toULong())
            Surface(onClick as () -> Unit, if (mask and 2 != 0 || modifier == null) Modifier else modifier, mask and 4 != 0 || enabled, shape, container,
                if (mask and 32 != 0) contentColorFor(container) else Color(contentColor.toULong()), tonalElevation.dp, shadowElevation.dp, border,
                content = content as @Composable () -> Unit)
        }
    }
}
