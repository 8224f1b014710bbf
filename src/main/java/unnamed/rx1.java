package unnamed;

/** A visible lazy list item under its obfuscated name: a index, i key, m offset, n size. */
public final class rx1 {
    public final int a;
    public final Object i;
    public final int m;
    public final int n;

    public rx1(int a, Object i, int m, int n) {
        this.a = a;
        this.i = i;
        this.m = m;
        this.n = n;
    }
}
