package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart scope (what endRestartGroup gives) under its obfuscated name: [d] is the block that
 * recomposes the function; the runtime's scope runs it.
 */
public final class c13 {
    public Function2 d;

    public c13(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            d.invoke(composer, changed);
            return Unit.INSTANCE;
        });
    }
}
