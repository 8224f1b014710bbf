/*
 * Restart callback for ThemedDivider: when the recompose scope reruns it, invoke calls
 * ThemedDivider again with the modifier, thickness, packed colour and defaults mask captured at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ConfigScreensKt.ThemedDivider: reruns it with the captured arguments. */
public final class DividerUpdate implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    /**
     * Changed flags of the first call; invoke sets the lowest bit, which asks the divider to
     * recompose instead of skipping.
     */
    public final int changed;
    public final int defaults;

    public DividerUpdate(Modifier modifier, float thickness, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The runtime's Integer argument is not read; the flags come from the captured changed
        // value.
        ConfigScreensKt.ThemedDivider(modifier, thickness, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
