package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/** animateColorAsState under its obfuscated name, from and to packed colours: its value is a [ColorValue]. */
object rh3 {
    @JvmStatic
    fun a(target: Long, spec: AnimationSpec<Color>?, label: String, composer: he1, changed: Int, mask: Int): ValueHolder =
        composeValue(composer.c) {
            val state = animateColorAsState(Color(target.toULong()), spec ?: spring(), label = label)
            remember(state) { ValueHolder { ColorValue(state.value.value.toLong()) } }
        }
}
