package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** A packed colour as the (boxed) Color value a local is provided with. */
object ColorResolver {
    @JvmStatic fun resolve(color: Long, composer: Composer): Any = Color(color.toULong())
}
