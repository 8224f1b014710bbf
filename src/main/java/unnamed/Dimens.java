package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier, under the name the code reads it by. */
public final class Dimens {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier companion = INSTANCE;

    private Dimens() {
    }

    /** updateChangedFlags: the changed flags a restart lambda hands back to its composable. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** rememberLauncherForActivityResult, the launcher held as {@link ViewCallbacks}. */
    @SuppressWarnings("unchecked")
    public static ViewCallbacks rememberLauncher(ActivityResultContract contract, ActionFunction onResult, Composer composer, int changed) {
        return new ViewCallbacks(ResultLaunchers.rememberLauncher(contract, onResult, composer, changed));
    }
}
