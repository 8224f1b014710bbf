package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween as tweenSpec

/** Animation specs under the names the code reads them by: instant jumps straight to the target. */
object AnimationSpecs {
    @JvmField val instant: AnimationSpec<Float> = snap()

    /** tween(durationMillis, delayMillis, easing). */
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: Easing, mask: Int): AnimationSpec<Float> =
        tweenSpec(durationMillis, delayMillis, easing)
}
