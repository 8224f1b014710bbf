/*
 * Racing threads may each run source, but a compareAndSet from CollectorDefaults.DEFAULT lets only
 * the first result be stored, and later reads of getValue return that stored result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A lazy value that threads may compute at once, the first stored result winning
 * (LazyThreadSafetyMode.PUBLICATION). policy holds the value, CollectorDefaults.DEFAULT until then.
 */
public final class BufferedCollector implements ValueCollector {
    private static final AtomicReferenceFieldUpdater<BufferedCollector, Object> POLICY =
            AtomicReferenceFieldUpdater.newUpdater(BufferedCollector.class, Object.class, "policy");

    public volatile ValueProvider source;
    public volatile Object policy;

    @Override
    public Object getValue() {
        Object current = policy;
        if (current != CollectorDefaults.DEFAULT) {
            return current;
        }
        ValueProvider initializer = source;
        if (initializer != null) {
            Object computed = initializer.invoke();
            // A thread that loses this race drops its own computed result and returns the winner's
            // from policy, so all callers see one value.
            if (POLICY.compareAndSet(this, CollectorDefaults.DEFAULT, computed)) {
                // Clearing source after the store lets the initializer be collected; readers that
                // then see null fall through to policy.
                source = null;
                return computed;
            }
        }
        return policy;
    }

    @Override
    public boolean isInitialized() {
        return policy != CollectorDefaults.DEFAULT;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
