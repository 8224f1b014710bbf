package unnamed;

/** The key index map of a lazy list: the nearest range (a) over the item provider (b). */
public final class t9 {
    public final vp1 a;
    public final lx1 b;

    public t9(vp1 range, lx1 provider) {
        a = range;
        b = provider;
    }
}
