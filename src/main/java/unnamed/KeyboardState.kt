package unnamed

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay

/** The top bar's fling decay (rememberSplineBasedDecay), held as a [KeyboardController]. */
object KeyboardState {
    @JvmStatic
    fun rememberKeyboardState(composer: he1): KeyboardController = composeValue(composer.c) {
        val decay = rememberSplineBasedDecay<Float>()
        androidx.compose.runtime.remember(decay) { KeyboardController(decay) }
    }
}

/** A fling decay spec under the name the per-app screen holds it by. */
class KeyboardController(@JvmField val decay: DecayAnimationSpec<Float>)
