/*
 * Holds every argument of one HistoryBody call so Compose can run that call again when its scope
 * is invalidated. The constructor copies the arguments into final fields. invoke passes them back
 * unchanged with the composer it is given, so a restart sees the same list, callbacks, spacing and
 * flags as the first run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.HistoryBody: reruns it with the captured arguments. */
public final class HistoryBodyRestart implements Function2<Composer, Integer, Unit> {
    public final List list;
    public final ActionFunction onClick;
    public final ActionFunction onLong;
    public final boolean enabled;
    public final Modifier modifier;
    public final float spacing;
    public final int flags;
    public final int kind;

    public HistoryBodyRestart(List list, ActionFunction onClick, ActionFunction onLong, boolean enabled, Modifier modifier, float spacing, int flags, int kind) {
        this.list = list;
        this.onClick = onClick;
        this.onLong = onLong;
        this.enabled = enabled;
        this.modifier = modifier;
        this.spacing = spacing;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORing 1 into the stored flags sets the lowest changed bit, which Compose reads as a
        // forced run; updateChangedFlags then adjusts the result for the new call. For example,
        // flags 0 becomes 1 before adjustment.
        AppComposablesKt.HistoryBody(list, onClick, onLong, enabled, modifier, spacing, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
