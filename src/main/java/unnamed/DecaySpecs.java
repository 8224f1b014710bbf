/*
 * Wraps Compose's remembered spline decay in a DecaySpec, so one instance lasts across
 * recompositions.
 */
package unnamed;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.runtime.Composer;

/** rememberSplineBasedDecay: the platform's fling decay. */
public final class DecaySpecs {
    private DecaySpecs() {
    }

    public static DecaySpec remember(Composer composer) {
        // The 0 is the changed mask: no argument state to compare.
        return new DecaySpec(SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0));
    }
}
