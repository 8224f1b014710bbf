/*
 * Wraps Kotlin's toIntOrNull: "42" gives 42, while "4x" or "2147483648" give null.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.toIntOrNull. */
public final class IntParsing {
    private IntParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
