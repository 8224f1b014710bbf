/*
 * Kotlin's == on references: two nulls are equal, one null is not, otherwise first.equals(second)
 * decides.
 */
package unnamed;

import java.util.Objects;

/** Kotlin's == on two references (Intrinsics.areEqual). */
public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
