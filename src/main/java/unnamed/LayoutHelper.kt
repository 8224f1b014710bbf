package unnamed

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.ui.graphics.Color

/** The icon button's colours: outlinedIconButtonColors with the given content and disabled content colours. */
object LayoutHelper {
    @JvmStatic
    fun intrinsicSize(contentColor: Long, disabledContentColor: Long, composer: he1): IconButtonColors = composeValue(composer.c) {
        IconButtonDefaults.outlinedIconButtonColors(contentColor = Color(contentColor.toULong()), disabledContentColor = Color(disabledContentColor.toULong()))
    }
}
