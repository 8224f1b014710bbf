/*
 * Captures ConditionalCheckmark's arguments so the composable can be called again later. Each
 * invoke replays the same visible, modifier and flags into whichever composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.ConditionalCheckmark: reruns it with the captured arguments. */
public final class ConditionalCheckmarkLambda implements Function2<Composer, Integer, Unit> {
    public final boolean visible;
    public final Modifier modifier;
    public final int flags;
    public final int kind;

    public ConditionalCheckmarkLambda(boolean visible, Modifier modifier, int flags, int kind) {
        this.visible = visible;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // flags | 1 sets the lowest bit before updateChangedFlags adjusts the captured flags for
        // the new call. For example, captured flags 0 become 1 before that step.
        AppComposablesKt.ConditionalCheckmark(visible, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
