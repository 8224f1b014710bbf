/*
 * Orders objects in one of two ways, picked by kind: it hands off to a wrapped Comparator, or it
 * compares keys that a wrapped function takes from each object.
 */
package unnamed;

import java.util.Comparator;

/** A comparator over another (kind 2) or over a Comparable key (kind 3, compareBy). */
public final class ComparatorAdapter implements Comparator<Object> {
    public final int kind;
    public final Object inner;

    public ComparatorAdapter(int kind, Object inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        // Any kind other than 2 takes the key path, so inner must then be an ActionFunction.
        if (kind == 2) {
            return ((Comparator) inner).compare(first, second);
        }
        Comparable a = (Comparable) ((ActionFunction) inner).invoke(first);
        Comparable b = (Comparable) ((ActionFunction) inner).invoke(second);
        // Identical keys, including two nulls, give 0, and a null key sorts first: null against
        // "a" gives -1.
        return a == b ? 0 : a == null ? -1 : b == null ? 1 : a.compareTo(b);
    }
}
