/*
 * Holds one CaptionText call's arguments so Compose can rerun that call when its scope is
 * invalidated. Each replay passes the same text, modifier, style, colour and default mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.CaptionText: reruns it with the captured arguments. */
public final class CaptionLambda implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Modifier modifier;
    public final TextColorToken style;
    public final long color;
    /**
     * These are the caller's change bits, marked again on each replay.
     */
    public final int flags;
    /**
     * Passed on unchanged as CaptionText's last argument.
     */
    public final int flags1;
    public final int kind;

    public CaptionLambda(String text, Modifier modifier, TextColorToken style, long color, int flags, int flags1, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.flags = flags;
        this.flags1 = flags1;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 (flags | 1) forces the replay to run the body instead of skipping it.
        // updateChangedFlags then adjusts the per-argument bits for a restart.
        AppComposablesKt.CaptionText(text, modifier, style, color, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags1);
        return Unit.INSTANCE;
    }
}
