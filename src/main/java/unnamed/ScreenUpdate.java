/*
 * Keeps the arguments of one ConfigImportScreen call so Compose can run it again when its scope is
 * invalidated. invoke ignores the force argument and passes the stored view model, modifier and
 * flags back in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ConfigScreensKt.ConfigImportScreen (kind 3): reruns it with the captured arguments. */
public final class ScreenUpdate implements Function2<Composer, Integer, Unit> {
    public final MainViewModel viewModel;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ScreenUpdate(MainViewModel viewModel, Modifier modifier, int changed, int kind) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing in the low bit before updateChangedFlags marks the rerun as forced, so
        // ConfigImportScreen runs its body instead of skipping it.
        ConfigScreensKt.ConfigImportScreen(viewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
