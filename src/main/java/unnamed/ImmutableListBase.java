package unnamed;

import java.util.AbstractList;

/** An unmodifiable list that can copy its elements into an array. */
public abstract class ImmutableListBase extends AbstractList {
    /** Copies the elements into dst from index 0 and returns how many were copied. */
    public int copyInto(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }
}
