/*
 * Stores the arguments of one ConfirmationDialog call so that Compose can call it again when its
 * scope is invalidated. Each invoke passes the same title, value, callbacks, range, steps, message
 * and content back to ConfirmationDialog on the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.ConfirmationDialog: reruns it with the captured arguments. */
public final class ConfirmationDialogLambda implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final float value;
    public final ActionFunction onValueChange;
    public final Modifier modifier;
    public final FloatRange range;
    public final int steps;
    public final String message;
    public final boolean enabled;
    public final ComposableFunction3 content;
    /**
     * The caller's changed bits from the original call, reused on each rerun.
     */
    public final int flags;
    /**
     * Passed through unchanged as ConfirmationDialog's last argument.
     */
    public final int flags1;

    public ConfirmationDialogLambda(String title, float value, ActionFunction onValueChange, Modifier modifier, FloatRange range, int steps, String message, boolean enabled, ComposableFunction3 content, int flags, int flags1) {
        this.title = title;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.range = range;
        this.steps = steps;
        this.message = message;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The Integer argument is not read. OR-ing in bit 1 marks the call as forced, so the rerun
        // does not skip, while updateChangedFlags keeps the caller's other bits.
        AppComposablesKt.ConfirmationDialog(title, value, onValueChange, modifier, range, steps, message, enabled, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags1);
        return Unit.INSTANCE;
    }
}
