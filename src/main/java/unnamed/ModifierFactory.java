package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * updateChangedFlags: the changed flags a restart lambda reruns its composable with. An instance
 * is a semantics block (kind 7: the main screen's raw command block, one traversal group).
 */
public final class ModifierFactory implements Function1<SemanticsPropertyReceiver, Unit> {
    public final int kind;

    public ModifierFactory(int kind) {
        this.kind = kind;
    }

    /** materializeModifier: the modifier with its composed elements resolved in this composition. */
    public static Modifier materialize(he1 composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer.c, modifier);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** changedFlags under the name ComposeCallSite calls it by. */
    public static int pack(int flags) {
        return changedFlags(flags);
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setTraversalGroup(receiver, true);
        return Unit.INSTANCE;
    }
}
