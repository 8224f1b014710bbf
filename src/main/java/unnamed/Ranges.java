package unnamed;

/** Kotlin's range helpers (until, coerceIn) under the name the decompiled Java calls. */
public final class Ranges {
    private Ranges() {
    }

    /** start until end: start..end-1, empty when end is not above start. */
    public static IndexRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IndexRange(1, 0) : new IndexRange(start, end - 1);
    }
}
