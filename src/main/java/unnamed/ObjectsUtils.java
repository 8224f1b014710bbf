package unnamed;

/** Kotlin's Intrinsics.areEqual under the name the decompiled Java calls. */
public final class ObjectsUtils {
    private ObjectsUtils() {
    }

    /** equal under the name MenuPopulator calls. */
    public static boolean areEqual(Object first, Object second) {
        return equal(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
