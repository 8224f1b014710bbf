/*
 * Holds the arguments of one RoundedSurface call so the composer can repeat that call when its
 * scope is invalidated; invoke replays them unchanged under the composer it is given, ignoring its
 * second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.RoundedSurface: reruns it with the captured arguments. */
public final class RoundedSurfaceLambda2 implements Function2<Composer, Integer, Unit> {
    public final boolean topRounded;
    public final boolean bottomRounded;
    public final long containerColor;
    public final Modifier modifier;
    public final ValueProvider onClick;
    public final boolean disabled;
    public final ComposableFunction0 body;
    /**
     * The changed flags of the captured call; invoke sets bit 0 on them before passing them back.
     */
    public final int flags;
    /**
     * Passed back to RoundedSurface exactly as it was captured.
     */
    public final int flags1;

    public RoundedSurfaceLambda2(boolean topRounded, boolean bottomRounded, long containerColor, Modifier modifier, ValueProvider onClick, boolean disabled, ComposableFunction0 body, int flags, int flags1) {
        this.topRounded = topRounded;
        this.bottomRounded = bottomRounded;
        this.containerColor = containerColor;
        this.modifier = modifier;
        this.onClick = onClick;
        this.disabled = disabled;
        this.body = body;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 marks the call as forced, so RoundedSurface recomposes instead of
        // skipping; updateChangedFlags then adapts the other bits for a restarted call.
        AppComposablesKt.RoundedSurface(topRounded, bottomRounded, containerColor, modifier, onClick, disabled, body, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags1);
        return Unit.INSTANCE;
    }
}
