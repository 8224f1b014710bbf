/*
 * Growable list of primitive ints. Elements live in _content at indices below _size, and every
 * read, write, comparison, hash and string form looks only at that prefix. add grows the array
 * through ensureCapacity before writing. Removal shifts the tail left or just shrinks _size.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {
    /**
     * Backing array; slots at _size and beyond hold no list elements and may keep old values after
     * pop or removeAt.
     */
    public int[] _content;
    public int _size;

    public IntList() {
        this(16);
    }

    public IntList(int capacity) {
        // Capacity 0 uses EmptyArrays.EMPTY_INT_ARRAY instead of allocating, so the first add
        // grows it.
        this._content = capacity == 0 ? EmptyArrays.EMPTY_INT_ARRAY : new int[capacity];
    }

    public final void add(int element) {
        ensureCapacity(this._size + 1);
        int[] iArr = this._content;
        int i = this._size;
        iArr[i] = element;
        this._size = i + 1;
    }

    public final void ensureCapacity(int minCapacity) {
        int[] content = this._content;
        if (content.length < minCapacity) {
            // Grows to at least one and a half times the old length: with 16 slots full, adding
            // the 17th gives max(17, 24) = 24 slots.
            this._content = Arrays.copyOf(content, Math.max(minCapacity, (content.length * 3) / 2));
        }
    }

    public final int get(int index) {
        if (index >= 0 && index < this._size) {
            return this._content[index];
        }
        // The 0 below is reached only if CoroutineErrors.fail returns.
        CoroutineErrors.fail("Index must be between 0 and size");
        return 0;
    }

    public final int pop() {
        int i = this._size;
        if (i == 0) {
            // An empty list goes to ScaleHelper.require; otherwise the top value stays in the
            // array and only _size drops.
            ScaleHelper.require("IntList is empty.");
            return 0;
        }
        int[] iArr = this._content;
        this._size = i - 1;
        return iArr[i - 1];
    }

    public final void removeAt(int index) {
        if (index >= 0) {
            int size = this._size;
            if (index < size) {
                int[] iArr = this._content;
                int i = iArr[index];
                // Removing the last element needs no shift; otherwise the later elements move down
                // one slot before _size drops.
                if (index != size - 1) {
                    ArrayUtils.copyInto(index, index + 1, size, iArr, iArr);
                }
                this._size--;
                return;
            }
        }
        CoroutineErrors.fail("Index must be between 0 and size");
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntList) {
            IntList intList = (IntList) other;
            int i = intList._size;
            int i2 = this._size;
            if (i == i2) {
                int[] iArr = this._content;
                int[] iArr2 = intList._content;
                // Equal sizes are compared element by element over the range from Ranges.until(0,
                // size); the first mismatch returns false, and an empty range counts as equal.
                IndexRange range = Ranges.until(0, i2);
                int i3 = range.first;
                int i4 = range.last;
                if (i3 <= i4) {
                    while (iArr[i3] == iArr2[i3]) {
                        if (i3 == i4) {
                            return true;
                        }
                        i3++;
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final void set(int index, int value) {
        if (index >= 0 && index < this._size) {
            int[] content = this._content;
            int previous = content[index];
            content[index] = value;
            return;
        }
        CoroutineErrors.fail("Index must be between 0 and size");
    }

    @Override
    public final int hashCode() {
        int[] content = this._content;
        int size = this._size;
        int hash = 0;
        for (int i = 0; i < size; i++) {
            // Sums 31 times each element's hash, so [1, 2] gives 31 + 62 = 93.
            hash += Integer.hashCode(content[i]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append((CharSequence) "[");
        int[] content = this._content;
        int size = this._size;
        for (int i = 0; i < size; i++) {
            int item = content[i];
            if (i != -1) {
                if (i != 0) {
                    stringBuilder.append((CharSequence) ", ");
                }
                stringBuilder.append(item);
            } else {
                stringBuilder.append((CharSequence) "...");
                return stringBuilder.toString();
            }
        }
        stringBuilder.append((CharSequence) "]");
        return stringBuilder.toString();
    }
}
