package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource under the name the import dialog calls it by. */
object ImageSource {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = composeValue(composer) { androidx.compose.ui.res.painterResource(id) }
}
