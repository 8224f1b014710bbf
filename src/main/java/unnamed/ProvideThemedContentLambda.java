/*
 * Holds one ProvideThemedContent call's arguments and both of its flag words so that Compose can
 * replay the call when the scope restarts. The Integer passed to invoke is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.ProvideThemedContent: reruns it with the captured arguments. */
public final class ProvideThemedContentLambda implements Function2<Composer, Integer, Unit> {
    public final long accent;
    public final Modifier modifier;
    public final ValueProvider content;
    public final boolean useDark;
    public final ComposableFunction0 body;
    public final int flags;
    /**
     * Unlike flags, this word goes back to the call as its last argument unchanged.
     */
    public final int flags1;

    public ProvideThemedContentLambda(long accent, Modifier modifier, ValueProvider content, boolean useDark, ComposableFunction0 body, int flags, int flags1) {
        this.accent = accent;
        this.modifier = modifier;
        this.content = content;
        this.useDark = useDark;
        this.body = body;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only flags gets its lowest bit set (a forced rerun) and passes through
        // updateChangedFlags; flags1 goes in exactly as it was captured.
        AppComposablesKt.ProvideThemedContent(accent, modifier, content, useDark, body, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags1);
        return Unit.INSTANCE;
    }
}
