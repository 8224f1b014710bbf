/*
 * Thin forwarders to androidx.collection's ScatterMapKt capacity helpers; EMPTY_METADATA is the
 * shared empty group a table points at before it allocates.
 */
package unnamed;

import androidx.collection.ScatterMapKt;

/** The open-addressing table helpers of androidx.collection's ScatterMap, under the name LongIntMap calls. */
public final class HashTables {
    public static final long[] EMPTY_METADATA = ScatterMapKt.EmptyGroup;

    private HashTables() {
    }

    /**
     * Rounds up to a value of the form 2^n - 1, for example 10 becomes 15.
     */
    public static int normalizeCapacity(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }

    public static int loadedCapacity(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    public static int unloadedCapacity(int capacity) {
        return ScatterMapKt.unloadedCapacity(capacity);
    }

    public static int nextCapacity(int capacity) {
        return ScatterMapKt.nextCapacity(capacity);
    }
}
