/*
 * Builds a focusable modifier on Modifier.Companion, with the spec as its interaction source, and
 * forwards every fold and predicate to it, so a modifier chain sees exactly that focusable
 * element. Equality and hashing go by the spec alone, not by the delegate.
 */
package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose's focusable modifier (Modifier.focusable) with its interaction source: the element
 * PackUtils.thenIf adds when enabled. It hands every fold on to the real modifier.
 */
public final class ConditionalModifier implements Modifier {
    public final ModifierSpec spec;
    public final Modifier delegate;

    public ConditionalModifier(ModifierSpec spec) {
        this.spec = spec;
        // The delegate is built once here, with enabled fixed at true, and never changes
        // afterwards.
        this.delegate = FocusableKt.focusable(Modifier.Companion, true, spec);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return delegate.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return delegate.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return delegate.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return delegate.all(predicate);
    }

    /**
     * Two instances are equal when ConfigUtils.areEqual finds their specs equal, so rebuilding
     * this modifier with the same spec gives an equal modifier.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ConditionalModifier && ConfigUtils.areEqual(((ConditionalModifier) other).spec, spec);
    }

    @Override
    public int hashCode() {
        // Uses the spec's hash, which is 0 for a null spec. This matches equals as long as
        // areEqual agrees with the spec's own equals.
        return java.util.Objects.hashCode(spec);
    }
}
