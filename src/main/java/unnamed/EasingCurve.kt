package unnamed

import androidx.compose.animation.core.Easing

/** A Compose easing curve. */
fun interface EasingCurve : Easing
