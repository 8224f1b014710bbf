package unnamed;

import java.util.AbstractSet;

/** An unmodifiable set that can copy its elements, in iteration order, into an array. */
public abstract class ImmutableSetBase extends AbstractSet {
    /** Copies the elements into dst from index 0 and returns how many were copied. */
    public abstract int copyInto(Object[] dst);
}
