/*
 * Compares two values that may be null for equality.
 */
package unnamed;

import java.util.Objects;

/** Kotlin's Intrinsics.areEqual: null-safe equals. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * Example: (null, null) is true, and (null, "a") is false.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
