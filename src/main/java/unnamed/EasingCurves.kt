package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing

/** The easing curves the animation specs default to. */
object EasingCurves {
    /** Compose's default tween easing, FastOutSlowInEasing. */
    @JvmField
    val DEFAULT: EasingCurve = EasingCurve { FastOutSlowInEasing.transform(it) }
}
