/*
 * Wraps Compose's animateFloatAsState so that callers get a ValueHolder instead of a State;
 * animateDefault only fills in a missing spec with a default spring and then goes through animate.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.remember

/** animateFloatAsState, held as a [ValueHolder] of the animated Float. */
object FloatAnimations {
    @JvmStatic
    fun animate(target: Float, spec: AnimationSpec<Float>, label: String, composer: he1, changed: Int, mask: Int): ValueHolder =
        composeValue(composer.c) {
            val state = animateFloatAsState(target, spec, label = label)
            // remember keyed on the State builds a new HeldState only when animateFloatAsState
            // hands back a different State instance, otherwise the stored one is reused.
            remember(state) { HeldState(state) }
        }

    /** With no spec given, the default spring. */
    @JvmStatic
    fun animateDefault(target: Float, spec: AnimationSpec<Float>?, label: String, composer: he1, changed: Int, mask: Int): ValueHolder =
        animate(target, spec ?: spring(), label, composer, changed, mask)
}
