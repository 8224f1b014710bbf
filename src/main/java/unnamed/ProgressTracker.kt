package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** A progress from 0 to 1 that XraySettingsCoroutine case 1 animates ([run]) while loading is on. */
class ProgressTracker {
    @JvmField val run = Animatable(0f)
    @JvmField var loading = false

    fun setLoading(value: Boolean) {
        loading = value
    }
}

suspend fun Animatable<Float, AnimationVector1D>.setProgress(value: Float) = snapTo(value)

suspend fun Animatable<Float, AnimationVector1D>.animateProgress(target: Float, source: DataSource, block: (Animatable<Float, AnimationVector1D>) -> Unit) =
    animateTo(target, source.spec, block = block)

/** Hands each frame's value of a ProgressTracker's animation to [callback]. */
class ResultListener(@JvmField val callback: ResultCallback, @JvmField val tracker: ProgressTracker, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animation: Animatable<Float, AnimationVector1D>) = callback.onSuccess(animation.value)
}
