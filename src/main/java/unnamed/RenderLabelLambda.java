package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of TurnableUris.renderLabel: reruns it with the captured arguments. */
public final class RenderLabelLambda implements Function2<Composer, Integer, Unit> {
    public final LabelSpec labelSpec;
    public final ConfigValue config;
    public final int changed;
    public final int kind;

    public RenderLabelLambda(LabelSpec labelSpec, ConfigValue config, int changed, int kind) {
        this.labelSpec = labelSpec;
        this.config = config;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        TurnableUris.renderLabel(labelSpec, config, composer, RecomposeScopeImplKt.updateChangedFlags(changed | kind));
        return Unit.INSTANCE;
    }
}
