package unnamed;

/** A lazy value with no guard, for one thread (LazyThreadSafetyMode.NONE). policy holds the value, CollectorDefaults.DEFAULT until then. */
public final class ConflatedCollector implements ValueCollector {
    public ValueProvider source;
    public Object policy;

    @Override
    public Object getValue() {
        if (policy == CollectorDefaults.DEFAULT) {
            policy = source.invoke();
            source = null;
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
