/*
 * Keeps the view model, back callback and modifier of one AppSearchScreen call, so Compose can
 * rerun the screen with a fresh composer when its scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppSearchScreen with the arguments and flags it had. */
public final class AppSearchScreenRestart implements Function2<Composer, Integer, Unit> {
    public final MainViewModel vm;
    public final ValueProvider onBackClick;
    public final Modifier modifier;
    public final int changed;

    public AppSearchScreenRestart(MainViewModel vm, ValueProvider onBackClick, Modifier modifier, int changed) {
        this.vm = vm;
        this.onBackClick = onBackClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the original flags before ModifierFactory.changedFlags converts them for
        // the rerun. The Integer argument of invoke is ignored.
        AppSearchScreenKt.AppSearchScreen(vm, onBackClick, modifier, composer, ModifierFactory.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
