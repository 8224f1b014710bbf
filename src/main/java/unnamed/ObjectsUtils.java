package unnamed;

/** Kotlin's Intrinsics.areEqual under the name the decompiled Java calls. */
public final class ObjectsUtils {
    private ObjectsUtils() {
    }

    /** Intrinsics.sanitizeStackTrace: drops the frames down to the last one of the named class. */
    public static <T extends Throwable> T fixStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }

    /** equal under the name MenuPopulator calls. */
    public static boolean areEqual(Object first, Object second) {
        return equal(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
