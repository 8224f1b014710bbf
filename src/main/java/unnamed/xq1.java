/*
 * Compares two objects with null allowed: two nulls are equal, otherwise first.equals(second)
 * decides.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics.areEqual under its obfuscated name. */
public final class xq1 {
    private xq1() {
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
