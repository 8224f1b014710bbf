/*
 * Holds the arguments of one NameInputDialog call so Compose can rerun that call when its scope is
 * invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ProfileUiKt.NameInputDialog: reruns it with the captured arguments. */
public final class NameInputDialogRestartLambda implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String name;
    public final Function0 onDismiss;
    public final sc1 onConfirm;
    /**
     * changed and defaults are the original call's flag words, kept so the rerun matches that
     * call.
     */
    public final int changed;
    public final int defaults;

    public NameInputDialogRestartLambda(String title, String name, Function0 onDismiss, sc1 onConfirm, int changed, int defaults) {
        this.title = title;
        this.name = name;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not read; changed | 1 sets the lowest bit, which Compose's restart
        // path uses to force the rerun, and the result goes through updateChangedFlags before the
        // call.
        ProfileUiKt.NameInputDialog(title, name, onDismiss, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
