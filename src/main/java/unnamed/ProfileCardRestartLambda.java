/*
 * Stores every argument of one ProfileCard call so that Compose can run that call again when its
 * scope is invalidated. The fields are set once in the constructor and handed back unchanged, in
 * the same order, on each rerun.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.symeno.app.data.Profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ProfileUiKt.ProfileCard: reruns it with the captured arguments. */
public final class ProfileCardRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Profile profile;
    public final boolean selected;
    public final qc1 onClick;
    public final Modifier modifier;
    public final Shape shape;
    public final boolean highlighted;
    public final Function2 trailingContent;
    public final Function2 leadingContent;
    public final int changed;

    public ProfileCardRestartLambda(Profile profile, boolean selected, qc1 onClick, Modifier modifier, Shape shape, boolean highlighted, Function2 trailingContent,
            Function2 leadingContent, int changed) {
        this.profile = profile;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.highlighted = highlighted;
        this.trailingContent = trailingContent;
        this.leadingContent = leadingContent;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 into the change flags marks the call as forced, so the card redraws even when
        // no argument is flagged as changed; the force argument Compose passes in is not read.
        ProfileUiKt.ProfileCard(profile, selected, onClick, modifier, shape, highlighted, trailingContent, leadingContent, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
