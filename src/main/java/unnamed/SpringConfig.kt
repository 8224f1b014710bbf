package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.unit.IntOffset

/** Compose's spring spec: damping ratio, stiffness and the visibility threshold (or null; a PackedLong is an IntOffset). */
class SpringConfig(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Any?) :
    FiniteAnimationSpec<Any?> by SpringSpec(dampingRatio, stiffness,
        (visibilityThreshold as? PackedLong)?.let { IntOffset((it.bits shr 32).toInt(), it.bits.toInt()) } ?: visibilityThreshold)
