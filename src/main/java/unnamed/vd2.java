package unnamed;

/** A Compose MutableVector under its obfuscated name: T holds the items, V their count. */
public final class vd2 {
    public Object[] T = new Object[16];
    public int V;

    /** Removes the item at index and returns it. */
    public Object l(int index) {
        Object item = T[index];
        System.arraycopy(T, index + 1, T, index, V - index - 1);
        T[--V] = null;
        return item;
    }
}
