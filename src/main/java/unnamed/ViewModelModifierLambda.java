/*
 * Holds the arguments of one SelectedProfileHeader call so the Compose runtime can run it again in
 * the composer it passes; each invoke hands over the same view model and modifier with the stored
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda (kind 2) of ProfileUiKt.SelectedProfileHeader: reruns it with the captured arguments. */
public final class ViewModelModifierLambda implements Function2<Composer, Integer, Unit> {
    public final MainViewModel viewModel;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ViewModelModifierLambda(MainViewModel viewModel, Modifier modifier, int changed, int kind) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The stored flags get their lowest bit set, then go through the runtime's
        // updateChangedFlags before the rerun.
        ProfileUiKt.SelectedProfileHeader(viewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
