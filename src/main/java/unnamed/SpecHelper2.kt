/*
 * Builds enter and exit transitions from an untyped animation spec, casting it to the value type
 * each transition animates: IntSize for expand and shrink, Float for fades. Enter results wrap in
 * SpecHelper and exit results in SpecHelper2Ext, whose plus combines them.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.ui.unit.IntSize

/** Enter and exit transitions over an animation spec, the other parameters at their defaults (the `mask`). */
@Suppress("UNCHECKED_CAST")
object SpecHelper2 {
    @JvmStatic fun expandIn(spec: FiniteAnimationSpec<*>, mask: Int): SpecHelper = SpecHelper(expandIn(spec as FiniteAnimationSpec<IntSize>))
    @JvmStatic fun fadeIn(spec: FiniteAnimationSpec<*>, mask: Int): SpecHelper = SpecHelper(fadeIn(spec as FiniteAnimationSpec<Float>))
    @JvmStatic fun shrinkOut(spec: FiniteAnimationSpec<*>, mask: Int): SpecHelper2Ext = SpecHelper2Ext(shrinkOut(spec as FiniteAnimationSpec<IntSize>))
    @JvmStatic fun fadeOut(spec: FiniteAnimationSpec<*>, mask: Int): SpecHelper2Ext = SpecHelper2Ext(fadeOut(spec as FiniteAnimationSpec<Float>))
}
