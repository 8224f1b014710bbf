/*
 * Keeps PagePanel's title, modifier, body and both flag words, so the panel can be redrawn with
 * the same inputs when its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.PagePanel: reruns it with the captured arguments. */
public final class PagePanelLambda implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Modifier modifier;
    public final ComposableFunction0 body;
    public final int flags;
    public final int flags1;
    public final int kind;

    public PagePanelLambda(String title, Modifier modifier, ComposableFunction0 body, int flags, int flags1, int kind) {
        this.title = title;
        this.modifier = modifier;
        this.body = body;
        this.flags = flags;
        this.flags1 = flags1;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is ignored. The first flag word gets its lowest bit set before
        // Compose's updateChangedFlags, and flags1 is passed unchanged.
        AppComposablesKt.PagePanel(title, modifier, body, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags1);
        return Unit.INSTANCE;
    }
}
