package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/**
 * A level shown by two animated values (primary and secondary, either may be absent), animated with
 * animationSpec, or at once when reduceMotion is set.
 */
class AnimatedLevelNode(
    var primaryAnimatable: Animatable<Float, AnimationVector1D>?,
    var secondaryAnimatable: Animatable<Float, AnimationVector1D>?,
    var animationSpec: AnimationSpec<Float>,
    var reduceMotion: Boolean,
)
