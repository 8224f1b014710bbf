/*
 * Compose calls invoke when the MoreOptions group must recompose; it calls group.MoreOptions again
 * with the same state, modifier, enabled flag, colors and shapes, passing the composer it is
 * given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of MoreOptionsButtonGroup.MoreOptions: reruns it with the captured arguments. */
public final class ButtonGroupRestart implements Function2<Composer, Integer, Unit> {
    public final MoreOptionsButtonGroup group;
    public final FlagHolder state;
    public final Modifier modifier;
    public final boolean enabled;
    public final ContentColorSpec colors;
    public final ButtonShapeSpec shapes;
    public final int changed;
    public final int kind;

    public ButtonGroupRestart(MoreOptionsButtonGroup group, FlagHolder state, Modifier modifier, boolean enabled, ContentColorSpec colors, ButtonShapeSpec shapes, int changed, int kind) {
        this.group = group;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shapes = shapes;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | kind merges the saved change flags with the extra bits held in kind, and
        // updateChangedFlags adjusts them for a call made from a restart rather than from the
        // parent composable.
        group.MoreOptions(state, modifier, enabled, colors, shapes, composer, RecomposeScopeImplKt.updateChangedFlags(changed | kind));
        return Unit.INSTANCE;
    }
}
