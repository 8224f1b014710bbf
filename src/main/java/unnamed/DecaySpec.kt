package unnamed

import androidx.compose.animation.core.DecayAnimationSpec

/** A float decay animation spec under the name the list code declares it by. */
data class DecaySpec(val spec: DecayAnimationSpec<Float>) : DecayAnimationSpec<Float> by spec
