package unnamed;

/** Equality of packed two-value longs (offsets, scales). */
public final class TimeMath {
    private TimeMath() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
