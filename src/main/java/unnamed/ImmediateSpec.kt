package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.SnapSpec

/** Compose's snap spec: jumps to the target after delay milliseconds. */
class ImmediateSpec(val delay: Int) : DurationBasedSpec, DurationBasedAnimationSpec<Any?> by SnapSpec(delay)
