/*
 * Keeps the arguments of one SectionHeader call so Compose can rerun it when its scope is
 * invalidated. The title, modifier, enabled flag and both flag words go back in unchanged, except
 * for the forced bit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.SectionHeader: reruns it with the captured arguments. */
public final class SectionHeaderLambda implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    public final int flags1;

    public SectionHeaderLambda(String title, Modifier modifier, boolean enabled, int flags, int flags1) {
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only the first flag word gets the low bit through updateChangedFlags, which marks the
        // rerun as forced. flags1 passes through as it was captured.
        AppComposablesKt.SectionHeader(title, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags1);
        return Unit.INSTANCE;
    }
}
