/*
 * Captures the arguments of one HistoryEntry call so Compose can run it again after its scope is
 * invalidated. The constructor stores the title, actions, callbacks, modifier, content and body in
 * final fields. invoke passes them back in the same order, with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.HistoryEntry: reruns it with the captured arguments. */
public final class HistoryEntryLambda2 implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final List actions;
    public final ActionFunction onLongPress;
    public final ValueProvider onDismiss;
    public final Modifier modifier;
    public final ActionFunction content;
    public final ComposableFunction0 body;
    public final int flags;

    public HistoryEntryLambda2(String title, List actions, ActionFunction onLongPress, ValueProvider onDismiss, Modifier modifier, ActionFunction content, ComposableFunction0 body, int flags) {
        this.title = title;
        this.actions = actions;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.content = content;
        this.body = body;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The lowest bit, set by ORing in 1, marks this run as forced before updateChangedFlags
        // adjusts the flags. onLongPress and content share a type, so swapping their order here
        // would still compile.
        AppComposablesKt.HistoryEntry(title, actions, onLongPress, onDismiss, modifier, content, body, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
