package unnamed;

/**
 * A scrolling container's bring-into-view node under its obfuscated name: k0 gives the focused
 * child's bounds, l0 holds the pending requests, m0 tells whether the focused child is followed,
 * n0 is the viewport size (a packed IntSize, -1 before placement).
 */
public final class gm0 {
    public qc1 k0;
    public final y53 l0 = new y53();
    public boolean m0;
    public long n0 = -1L;

    /** The viewport size. */
    public long S0() {
        return n0;
    }

    /** The packed Offset the content must scroll by so that rect fits the container of the given size. */
    public long V0(m13 rect, long size, long unused) {
        float dx = distance(rect.a, rect.c, (int) (size >> 32));
        float dy = distance(rect.b, rect.d, (int) size);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }

    /** Whether rect is already in view (needs no scroll). */
    public static boolean T0(gm0 node, m13 rect, long offset, long size, int mask) {
        long delta = node.V0(rect, node.S0(), 0L);
        return Float.intBitsToFloat((int) (delta >>> 32)) == 0f && Float.intBitsToFloat((int) delta) == 0f;
    }

    /** The scroll still owed to the followed focused child, a packed Offset (zero when none). */
    public static long R0(gm0 node, jx spec, long unused) {
        m13 focused = node.m0 && node.k0 != null ? (m13) node.k0.a() : null;
        return focused == null ? 0L : node.V0(focused, node.S0(), 0L);
    }

    /** The default bring-into-view distance on one axis: none when the edges fit or the item is larger, else to the nearer edge. */
    private static float distance(float leading, float trailing, float container) {
        if ((leading >= 0f && trailing <= container) || (leading < 0f && trailing > container)) {
            return 0f;
        }
        return Math.abs(leading) < Math.abs(trailing - container) ? leading : trailing - container;
    }
}
