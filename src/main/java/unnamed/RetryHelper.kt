package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** An animated float (Animatable) as the code holds it. */
class RetryHelper(@JvmField val animatable: Animatable<Float, AnimationVector1D>) {
    val value: Float get() = animatable.value

    fun currentValue(): Float = value

    suspend fun snapTo(target: Float) = animatable.snapTo(target)
}
