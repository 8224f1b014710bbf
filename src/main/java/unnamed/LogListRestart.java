/*
 * Keeps LogList's view model and modifier so that Compose can call LogList again with them when
 * its restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LogComponents.LogList: reruns it with the captured arguments. */
public final class LogListRestart implements Function2<Composer, Integer, Unit> {
    public final MainViewModel mainViewModel;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public LogListRestart(MainViewModel mainViewModel, Modifier modifier, int changed, int kind) {
        this.mainViewModel = mainViewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The stored flags get their lowest bit set and pass through updateChangedFlags, so
        // LogList runs its body instead of skipping.
        LogComponents.LogList(mainViewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
