/*
 * Stores one CircularBadge call's modifier, content and change flags so its recompose scope can
 * replay the call. invoke calls CircularBadge again with those values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.CircularBadge: reruns it with the captured arguments. */
public final class CircularBadgeLambda implements Function2<Composer, Integer, Unit> {
    public final int flags;
    public final int kind;
    public final Modifier modifier;
    public final ContentFunction content;

    public CircularBadgeLambda(int flags, int kind, Modifier modifier, ContentFunction content) {
        this.flags = flags;
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Here flags | 1 sets the force bit, so the replay recomposes instead of skipping its
        // body.
        AppComposablesKt.CircularBadge(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
