package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec

/** Compose's spring spec: damping ratio, stiffness and the visibility threshold (or null). */
class SpringConfig(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Any?) :
    FiniteAnimationSpec<Any?> by SpringSpec(dampingRatio, stiffness, visibilityThreshold)
