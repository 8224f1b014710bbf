/*
 * Adapts Compose's DefaultFlingBehavior to FloatAnimation. The constructor builds the behaviour
 * once from the decay spec, and each fling is passed straight to it.
 */
package unnamed;

import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.ScrollableKt;
import kotlin.coroutines.Continuation;

/** The default fling of a scrollable: a decay by `decaySpec` (the runtime's DefaultFlingBehavior). */
public final class DefaultFloatAnimation implements FloatAnimation {
    private final DefaultFlingBehavior fling;

    public DefaultFloatAnimation(DecaySpec decaySpec) {
        // Uses the library's default duration scale for scroll motion.
        fling = new DefaultFlingBehavior(decaySpec, ScrollableKt.getDefaultScrollMotionDurationScale());
    }

    @Override
    public Object performFling(ScrollScope scope, float initialVelocity, Continuation<? super Float> continuation) {
        // Returns the velocity left when the fling ends, or COROUTINE_SUSPENDED while it is still
        // running.
        return fling.performFling(scope, initialVelocity, continuation);
    }
}
