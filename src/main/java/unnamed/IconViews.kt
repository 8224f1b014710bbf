package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** [ImageHelper.icon] under the name the icon lambdas call it by. */
object IconViews {
    @JvmStatic
    fun show(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: UiComposer, changed: Int, mask: Int) =
        ImageHelper.icon(painter, contentDescription, modifier, tint, composer.c, changed, mask)
}
