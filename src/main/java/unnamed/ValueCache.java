/*
 * Caches one CachedItem per key, each with a lazily created ComposeLambda. It answers content-type
 * lookups from that cache first, and only then falls back to the ItemProvider supplied by
 * dataSource.
 */
package unnamed;

public final class ValueCache {
    public final StateStore store;
    public final ValueSupplier dataSource;
    public final KeyedMap cache;

    public ValueCache(StateStore store, ValueSupplier dataSource) {
        this.store = store;
        this.dataSource = dataSource;
        long[] emptyGroup = ScatterDefaults.emptyGroup;
        cache = new KeyedMap();
    }

    /**
     * An entry is reused only when both its index and its content type match; otherwise a new
     * entry replaces it, so a moved item or a changed type gets a new lambda. Either way the
     * lambda is created at most once per entry and then returned from it.
     */
    public final BinaryFunction cachedLambda(int i, Object key, Object extraKey) {
        KeyedMap ic = cache;
        CachedItem vl = (CachedItem) ic.get(key);
        if (vl != null && vl.index == i && ConfigUtils.areEqual(vl.contentType, extraKey)) {
            ComposeLambda lambda = vl.content;
            if (lambda == null) {
                ValueCache registry = vl.owner;
                BoundLambda bound = new BoundLambda(18, registry, vl);
                ComposeLambda newLambda = new ComposeLambda(818252804, true, bound);
                vl.content = newLambda;
                lambda = newLambda;
            }
            return lambda;
        } else {
            CachedItem vlNew = new CachedItem(this, i, key, extraKey);
            ic.set(key, vlNew);
            ComposeLambda lambda = vlNew.content;
            if (lambda == null) {
                BoundLambda bound = new BoundLambda(18, this, vlNew);
                ComposeLambda newLambda = new ComposeLambda(818252804, true, bound);
                vlNew.content = newLambda;
                lambda = newLambda;
            }
            return lambda;
        }
    }

    /**
     * A null key returns null, and a cached key returns its stored content type without consulting
     * the provider. Otherwise the provider's index for the key is used, and -1 means the key is
     * unknown, which returns null.
     */
    public final Object lookup(Object key) {
        if (key == null) {
            return null;
        } else {
            CachedItem vl = (CachedItem) cache.get(key);
            if (vl != null) {
                return vl.contentType;
            } else {
                ItemProvider note = (ItemProvider) dataSource.get();
                int slotForKey = note.keyIndexMap.indexOf(key);
                if (slotForKey == -1) {
                    return null;
                } else {
                    return note.contentTypeAt(slotForKey);
                }
            }
        }
    }
}
