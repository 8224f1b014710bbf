package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/** Small steps of an emitted layout: run its content and close the node; a local's provided value. */
public final class ComposableCalls {
    private ComposableCalls() {
    }

    /** Runs the node's content with the given flags; endNode closes the node opened before. */
    public static void invokeNode(int changed, ComposableFunction0 content, Composer composer, boolean endNode) {
        content.invoke(composer, changed);
        if (endNode) {
            composer.endNode();
        }
    }

    /** local provides value. */
    @SuppressWarnings("unchecked")
    public static ProvidedValue<?> providedValue(Object value, LocalKey key) {
        return ((ProvidableCompositionLocal<Object>) key.local).provides(value);
    }
}
