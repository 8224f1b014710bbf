/*
 * A growable list of primitive longs backed by an array that grows by half each time it fills.
 * Only the first size slots hold list content, and equals, hashCode and toString read nothing
 * beyond them.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    /**
     * Number of slots in use; add writes the next value at this index.
     */
    public int size;
    public long[] elements;

    public LongArrayList() {
        this(16);
    }

    public LongArrayList(int capacity) {
        // A zero capacity reuses EmptyLongArrays.EMPTY instead of allocating a new array.
        elements = capacity == 0 ? EmptyLongArrays.EMPTY : new long[capacity];
    }

    public final void add(long value) {
        long[] elements = this.elements;
        int minimumCapacity = size + 1;
        if (elements.length < minimumCapacity) {
            // Grows to the larger of size + 1 and 1.5 times the old length. A full 16-slot array
            // becomes 24 slots, but a 1-slot array becomes 2, because 1 * 3 / 2 rounds down to 1.
            this.elements = Arrays.copyOf(elements, Math.max(minimumCapacity, elements.length * 3 / 2));
        }
        this.elements[size] = value;
        size++;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LongArrayList)) {
            return false;
        }
        LongArrayList that = (LongArrayList) other;
        if (that.size != size) {
            return false;
        }
        // The two arrays may differ in length past size, so only the indices in the range from
        // Ranges.until(0, size) are compared.
        long[] array1 = elements;
        long[] array2 = that.elements;
        IndexRange range = Ranges.until(0, size);
        for (int i = range.first; i <= range.last; i++) {
            if (array1[i] != array2[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] elements = this.elements;
        int result = 0;
        for (int i = 0; i < size; i++) {
            // Adds each element's hash times 31 with no weighting by position, so lists that hold
            // the same values in another order get the same hash.
            result += Long.hashCode(elements[i]) * 31;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        long[] elements = this.elements;
        int index = 0;
        for (int i = size; index < i; i = i) {
            long element = elements[index];
            if (index != -1) {
                if (index != 0) {
                    builder.append(", ");
                }
                builder.append(element);
            } else {
                builder.append("...");
                return builder.toString();
            }
            index++;
        }
        builder.append("]");
        return builder.toString();
    }
}
