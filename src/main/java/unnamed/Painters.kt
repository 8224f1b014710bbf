package unnamed

import androidx.compose.ui.graphics.painter.Painter

/** [ImageSource.painterResource] under the name the icon lambdas call it by. */
object Painters {
    @JvmStatic
    fun fromResource(id: Int, composer: UiComposer): Painter = ImageSource.painterResource(id, composer.c)
}
