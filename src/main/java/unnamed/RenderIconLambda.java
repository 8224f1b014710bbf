package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of TurnableUris.renderIcon: reruns it with the captured arguments. */
public final class RenderIconLambda implements Function2<Composer, Integer, Unit> {
    public final IconSpec iconSpec;
    public final ConfigValue config;
    public final int changed;
    public final int kind;

    public RenderIconLambda(IconSpec iconSpec, ConfigValue config, int changed, int kind) {
        this.iconSpec = iconSpec;
        this.config = config;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        TurnableUris.renderIcon(iconSpec, config, composer, RecomposeScopeImplKt.updateChangedFlags(changed | kind));
        return Unit.INSTANCE;
    }
}
