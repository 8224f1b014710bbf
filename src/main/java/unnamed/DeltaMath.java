package unnamed;

/** Small arithmetic helpers of the decompiled library code. */
public final class DeltaMath {
    private DeltaMath() {
    }

    public static long min(long a, long b) {
        return Math.min(a, b);
    }
}
