/*
 * A content lambda that runs a composable body or skips it, following the changed flags the
 * composer passes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The icon button's content (LabeledIconContent mode 0): draws body when the group is not skipped. */
public final class RowContentLambda implements TwoArgFunction {
    public final ComposableFunction0 body;
    public final int kind;

    public RowContentLambda(ComposableFunction0 body, int kind) {
        this.body = body;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        // Low bits equal to 2 mean the inputs are unchanged, so the composer may skip the group;
        // otherwise body runs with changed flags of 0.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            body.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
