package unnamed;

import java.util.List;

/** A lazy list's layout info under its obfuscated name: k the visible items, l and m the viewport's start and end. */
public final class qx1 {
    public final List<rx1> k;
    public final int l;
    public final int m;

    public qx1(List<rx1> k, int l, int m) {
        this.k = k;
        this.l = l;
        this.m = m;
    }
}
