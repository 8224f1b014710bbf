package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A group of composable bodies (composer, changed flags), with kind choosing the body. Kinds 3 and
 * 4 (StateBlocks) are empty contents, like their neighbours ComposableIconsLambda 3–6: they only
 * skip the group when nothing changed.
 */
public final class PriorityConfigFactory implements TwoArgFunction {
    public final int kind;

    public PriorityConfigFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
