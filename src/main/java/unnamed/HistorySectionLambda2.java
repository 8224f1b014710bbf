/*
 * Captures the arguments of one HistorySection call so Compose can run it again when its scope is
 * invalidated. The constructor keeps the visibility, content provider, list, callbacks, enabled
 * state, modifier and label in final fields. invoke hands them back in the same order with the
 * composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.HistorySection: reruns it with the captured arguments. */
public final class HistorySectionLambda2 implements Function2<Composer, Integer, Unit> {
    public final boolean visible;
    public final ValueProvider content;
    public final List list;
    public final ActionFunction onClick;
    public final ActionFunction onLong;
    public final boolean enabled;
    public final Modifier modifier;
    public final String label;
    public final int flags;

    public HistorySectionLambda2(boolean visible, ValueProvider content, List list, ActionFunction onClick, ActionFunction onLong, boolean enabled, Modifier modifier, String label, int flags) {
        this.visible = visible;
        this.content = content;
        this.list = list;
        this.onClick = onClick;
        this.onLong = onLong;
        this.enabled = enabled;
        this.modifier = modifier;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // onClick and onLong share a type, so swapping them in this call would still compile.
        // ORing in 1 forces the rerun, and updateChangedFlags adjusts the flags for it.
        AppComposablesKt.HistorySection(visible, content, list, onClick, onLong, enabled, modifier, label, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
