package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.ui.unit.IntSize

/** The enter and exit transitions (fadeIn, expandIn, fadeOut, shrinkOut); a null spec takes the default one, as does every other argument. */
object SpacingFactory {
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition = if (spec == null) fadeIn() else fadeIn(spec)

    @JvmStatic
    fun expandIn(spec: FiniteAnimationSpec<IntSize>?, defaults: Int): EnterTransition = if (spec == null) expandIn() else expandIn(spec)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition = if (spec == null) fadeOut() else fadeOut(spec)

    @JvmStatic
    fun shrinkOut(spec: FiniteAnimationSpec<IntSize>?, defaults: Int): ExitTransition = if (spec == null) shrinkOut() else shrinkOut(spec)
}
