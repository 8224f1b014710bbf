/*
 * Computes its provider's value once, on the first getValue, and caches it; the DEFAULT sentinel
 * in the volatile field marks it unset.
 */
package unnamed;

/** A lazy value computed once under a lock (LazyThreadSafetyMode.SYNCHRONIZED). */
public final class SimpleCollector implements ValueCollector {
    private ValueProvider source;
    private volatile Object value = CollectorDefaults.DEFAULT;

    public SimpleCollector(ValueProvider source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != CollectorDefaults.DEFAULT) {
            return current;
        }
        synchronized (this) {
            // Rechecked under the lock so a thread that lost the race returns the stored value
            // instead of invoking the provider again.
            current = value;
            if (current == CollectorDefaults.DEFAULT) {
                current = source.invoke();
                value = current;
                // Releases the provider reference once the value is stored.
                source = null;
            }
            return current;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != CollectorDefaults.DEFAULT;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
