/*
 * Holds the arguments of one ProgressOverlay call so that Compose can run the call again when its
 * scope restarts. invoke ignores the Integer that Compose passes and rebuilds the flags from the
 * stored ones.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.ProgressOverlay: reruns it with the captured arguments. */
public final class ProgressOverlayLambda2 implements Function2<Composer, Integer, Unit> {
    public final boolean visible;
    public final Modifier modifier;
    public final boolean dimmed;
    public final SuspendCollector collector;
    public final int flags;

    public ProgressOverlayLambda2(boolean visible, Modifier modifier, boolean dimmed, SuspendCollector collector, int flags) {
        this.visible = visible;
        this.modifier = modifier;
        this.dimmed = dimmed;
        this.collector = collector;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Or-ing 1 into the stored flags sets their lowest bit, which Compose reads as a forced
        // rerun, and the result goes through updateChangedFlags before the call.
        AppComposablesKt.ProgressOverlay(visible, modifier, dimmed, collector, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
