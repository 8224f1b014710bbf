/*
 * Holds the arguments of one ThemedCard call so Compose can run that call again when its scope is
 * invalidated. Each rerun uses the fresh Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.ThemedCard: reruns it with the captured arguments. */
public final class ThemedCardLambda implements Function2<Composer, Integer, Unit> {
    public final boolean enabled;
    public final ValueProvider content;
    public final Modifier modifier;
    public final String label;
    public final ComposableFunction0 body;
    public final int flags;
    public final int flags1;

    public ThemedCardLambda(boolean enabled, ValueProvider content, Modifier modifier, String label, ComposableFunction0 body, int flags, int flags1) {
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.label = label;
        this.body = body;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 into flags sets the force bit before updateChangedFlags, so the rerun
        // recomposes instead of skipping. The Integer argument goes unused, and flags1 is passed
        // on as captured.
        AppComposablesKt.ThemedCard(enabled, content, modifier, label, body, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags1);
        return Unit.INSTANCE;
    }
}
