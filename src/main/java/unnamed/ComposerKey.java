/*
 * Wraps a UiComposer as a coroutine context element stored under the fixed KEY, answering trace
 * and tracing-enabled queries from that composer's current state. Lookup, combining and key
 * removal are handed to the shared ContextElements helpers.
 */
package unnamed;

import java.util.List;

public final class ComposerKey implements TraceProvider, ContextElement {
    public static final IndexedKey KEY = new IndexedKey(11);
    public final UiComposer composer;

    public ComposerKey(UiComposer composer) {
        this.composer = composer;
    }

    @Override
    public final List trace(Integer index) {
        return composer.currentTrace();
    }

    @Override
    public final boolean isTracing() {
        return composer.tracingEnabled;
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContextRef plus(CoroutineContextRef context) {
        return ContextElements.plus(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final Object fold(BiCallback operation, Object initial) {
        // Folding a single element applies the operation once, with the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextRef minusKey(ContextKey key) {
        return ContextElements.minusKey(this, key);
    }
}
