package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.symeno.app.data.Profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ProfileUiKt.ProfileSummary: reruns it with the captured arguments. Kind 0 is
 * the one set on the early return for a profile with a validation error, kind 1 the usual one;
 * both rerun the same call.
 */
public final class ProfileSummaryLambda implements Function2<Composer, Integer, Unit> {
    public final Profile profile;
    public final Modifier modifier;
    public final long color;
    public final boolean compact;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ProfileSummaryLambda(Profile profile, Modifier modifier, long color, boolean compact, int changed, int defaults, int kind) {
        this.profile = profile;
        this.modifier = modifier;
        this.color = color;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ProfileUiKt.ProfileSummary(profile, modifier, color, compact, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
