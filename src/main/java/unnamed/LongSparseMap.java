/*
 * Map from long keys to values, held in parallel arrays sorted ascending by key, with size
 * counting the slots in use. Lookups are binary searches. put never writes this map's arrays and
 * returns a new map instead.
 */
package unnamed;

public final class LongSparseMap {

    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongSparseMap(int count, long[] keys, Object[] values) {
        this.size = count;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    public final int indexOfKey(long key) {
        int lo = 0;
        int n = this.size;
        int hi = n - 1;
        if (hi != -1) {
            long[] keys = this.keys;
            // A one-entry map answers directly. Key 5 against [5] gives 0, against [9] gives -1
            // and against [3] gives -2, following the -(insertion point + 1) encoding.
            if (hi == 0) {
                long k = keys[0];
                if (k == key) return 0;
                if (k > key) return -1;
                return -2;
            } else {
                while (lo <= hi) {
                    int mid = (lo + hi) >>> 1;
                    long k = keys[mid] - key;
                    if (k < 0) lo = mid + 1;
                    else if (k <= 0) return mid;
                    else hi = mid - 1;
                }
                // After the loop, lo is the insertion point, returned as -(lo + 1); e.g. 6 in [2,
                // 5, 9] ends with lo 2 and returns -3.
                lo++;
                return -lo;
            }
        }
        // An empty map returns -1, meaning insert at 0.
        return -1;
    }

    // Returns a new map with the entry inserted in key order, or with the new value in place of a
    // present key's; on insertion, entries holding null values are dropped.
    public final LongSparseMap put(long key, Object value) {
        Object[] oldValues = this.values;
        int index = indexOfKey(key);
        if (index >= 0) {
            // Replacing clones only the values; the new map shares this keys array.
            Object[] newValues = oldValues.clone();
            newValues[index] = value;
            return new LongSparseMap(this.size, this.keys, newValues);
        }
        int count = 0;
        // The new arrays are sized by the non-null values, so null-valued slots are compacted
        // away.
        for (Object v : oldValues) if (v != null) count++;
        int newCount = count + 1;
        long[] newKeys = new long[newCount];
        Object[] newValues = new Object[newCount];
        LongSparseMap result;
        // With no live entries, the result holds only the new pair.
        if (newCount <= 1) {
            newKeys[0] = key;
            newValues[0] = value;
            result = new LongSparseMap(newCount, newKeys, newValues);
        } else {
            int oi = 0;
            int ni = 0;
            long[] oldKeys = this.keys;
            int oldSize = this.size;
            while (ni < newCount && oi < oldSize) {
                long k = oldKeys[oi];
                Object v = oldValues[oi];
                // The lookup missed, so k never equals key here; the first larger key places the
                // new pair and ends the copy, with oi still on that key.
                if (k > key) {
                    newKeys[ni] = key;
                    newValues[ni] = value;
                    ni++;
                    break;
                }
                if (v != null) {
                    newKeys[ni] = k;
                    newValues[ni] = v;
                    ni++;
                }
                oi++;
            }
            // Every old key was smaller, so the pair goes last, at index count.
            if (oi == oldSize) {
                newKeys[count] = key;
                newValues[count] = value;
                result = new LongSparseMap(newCount, newKeys, newValues);
            } else {
                // Copies the rest; e.g. keys [2, 5, 9] with values [a, null, c] and put(6, x) give
                // keys [2, 6, 9] with values [a, x, c].
                while (ni < newCount) {
                    long k = oldKeys[oi];
                    Object v = oldValues[oi];
                    if (v != null) {
                        newKeys[ni] = k;
                        newValues[ni] = v;
                        ni++;
                    }
                    oi++;
                }
                result = new LongSparseMap(newCount, newKeys, newValues);
            }
        }
        return result;
    }
}
