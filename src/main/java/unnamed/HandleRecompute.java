/*
 * Compose calls invoke when DragHandleSheet's recompose scope must rerun, and it replays the call
 * with the arguments captured when the lambda was made.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of BottomSheetDefaults.DragHandleSheet: reruns it with the captured arguments. */
public final class HandleRecompute implements Function2<Composer, Integer, Unit> {
    public final BottomSheetDefaults defaults;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final Shape shape;
    public final long color;
    /**
     * The change-flag bitmask that the original call received.
     */
    public final int changed;

    public HandleRecompute(BottomSheetDefaults defaults, Modifier modifier, float width, float height, Shape shape, long color, int changed) {
        this.defaults = defaults;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing in 1 sets the force bit so the rerun recomposes instead of skipping, and
        // updateChangedFlags adjusts the captured parameter flags for a restart.
        defaults.DragHandleSheet(modifier, width, height, shape, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
