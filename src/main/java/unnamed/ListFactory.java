/*
 * Wraps the array as a fixed-size list: writes show through both ways, and add fails.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** Kotlin's listOf(vararg). */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
