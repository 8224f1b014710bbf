package unnamed;

/** Kotlin's Intrinsics.areEqual under the name the decompiled Java calls. */
public final class ObjectsUtils {
    private ObjectsUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
