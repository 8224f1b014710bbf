/*
 * Holds the arguments of a HistoryList call so that the call can be replayed as a two-argument
 * callback. The first argument must be the Composer; the second is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class ListCardContent implements TwoArgFunction {
    public final List items;
    public final ActionFunction primaryAction;
    public final ActionFunction secondaryAction;
    public final boolean enabled;
    public final Modifier modifier;
    public final float spacing;

    public ListCardContent(List items, ActionFunction primaryAction, ActionFunction secondaryAction, boolean enabled, Modifier modifier, float spacing, int changed) {
        this.items = items;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.modifier = modifier;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // The flags passed on come from ModifierFactory.changedFlags(1) on every call, whatever
        // the caller passes.
        int flags = ModifierFactory.changedFlags(1);
        AppComposablesKt.HistoryList(this.items, this.primaryAction, this.secondaryAction, this.enabled, this.modifier, this.spacing, composer, flags);
        return UnitResult.INSTANCE;
    }
}
