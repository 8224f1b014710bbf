/*
 * Holds the text, modifier and flags of one SubtitleText call so that Compose can make the call
 * again when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.SubtitleText: reruns it with the captured arguments. */
public final class SubtitleTextLambda implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Modifier modifier;
    public final int flags;
    public final int flags1;

    public SubtitleTextLambda(String text, Modifier modifier, int flags, int flags1) {
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The low bit of flags is set so the rerun counts as forced, for example 4 becomes 5;
        // flags1 goes through unchanged.
        AppComposablesKt.SubtitleText(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags1);
        return Unit.INSTANCE;
    }
}
