package unnamed;

/** A lazy list's item provider: the state, the content intervals, the item scope and the key index map. */
public final class mx1 {
    public final xx1 a;
    public final lx1 b;
    public final zv1 c;
    public final t9 d;

    public mx1(xx1 state, lx1 content, zv1 scope, t9 keyIndexMap) {
        a = state;
        b = content;
        c = scope;
        d = keyIndexMap;
    }
}
