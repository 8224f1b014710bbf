/*
 * Holds the arguments of one LabeledRow call so that Compose can call LabeledRow again with them
 * when that call's scope is recomposed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.LabeledRow: reruns it with the captured arguments. */
public final class LabeledRowLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final String label;
    public final String secondary;
    public final boolean enabled;
    public final ValueProvider onClick;
    public final ActionFunction content;
    /**
     * The changed and default bit masks of the first call; only flags is adjusted on a rerun.
     */
    public final int flags;
    public final int flags1;

    public LabeledRowLambda(Modifier modifier, String label, String secondary, boolean enabled, ValueProvider onClick, ActionFunction content, int flags, int flags1) {
        this.modifier = modifier;
        this.label = label;
        this.secondary = secondary;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
        this.flags1 = flags1;
    }

    /**
     * The Integer argument is not read; the saved masks decide the rerun.
     */
    @Override
    public Unit invoke(Composer composer, Integer force) {
        // flags | 1 sets the force bit so the rerun cannot be skipped, and updateChangedFlags
        // turns the saved changed bits into ones valid for a fresh call.
        AppComposablesKt.LabeledRow(modifier, label, secondary, enabled, onClick, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags1);
        return Unit.INSTANCE;
    }
}
