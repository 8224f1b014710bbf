/*
 * Lets Compose rerun ActionRow when its recompose scope is invalidated: the constructor keeps
 * every argument of the first call, and invoke passes them back unchanged with the composer that
 * Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.ActionRow: reruns it with the captured arguments. */
public final class ActionRowLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final float size;
    public final float startPadding;
    public final float endPadding;
    public final ContentFunction body;
    public final int flags;
    public final int flags1;

    public ActionRowLambda(Modifier modifier, float size, float startPadding, float endPadding, ContentFunction body, int flags, int flags1) {
        this.modifier = modifier;
        this.size = size;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.body = body;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // flags | 1 sets the force bit so the rerun is not skipped, updateChangedFlags adjusts the
        // remaining bits for the restart, and flags1 passes through as is; the force argument is
        // not read.
        AppComposablesKt.ActionRow(modifier, size, startPadding, endPadding, body, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags1);
        return Unit.INSTANCE;
    }
}
