package unnamed;

/**
 * The Android nice level at or above which a Java thread priority applies: THRESHOLDS[i] for
 * priority i + 1 (Android's own mapping of Thread priorities 1 to 10 to nice levels).
 */
public final class ThreadPriorities {
    public static final int[] THRESHOLDS = {19, 16, 13, 10, 0, -2, -4, -5, -6, -8};

    private ThreadPriorities() {
    }
}
