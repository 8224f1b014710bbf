package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.TweenSpec

/** Compose's tween spec: durationMillis long, after delay milliseconds, along easing. */
class DurationSpec(val durationMillis: Int, val delay: Int, val easing: EasingCurve) :
    DurationBasedSpec, DurationBasedAnimationSpec<Any?> by TweenSpec(durationMillis, delay, easing)
