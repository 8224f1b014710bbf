package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** updateChangedFlags: the changed flags a restart lambda reruns its composable with. */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** changedFlags under the name ComposeCallSite calls it by. */
    public static int pack(int flags) {
        return changedFlags(flags);
    }
}
