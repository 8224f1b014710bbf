package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec

/** A Compose duration-based animation spec (tween, snap) as ParcelWriter's factories make them. */
interface DurationBasedSpec : DurationBasedAnimationSpec<Any?>
