package unnamed;

import java.util.Arrays;

/** Kotlin's array helpers (copyInto, fill, lastIndex, joinToString as join) under the name the decompiled Java calls. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset on. */
    public static void copyInto(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /** Sets array[fromIndex, toIndex) to value. */
    public static void fill(int fromIndex, int toIndex, Object value, Object[] array) {
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    public static int lastIndex(long[] array) {
        return array.length - 1;
    }

    /** Kotlin's joinToString: the given prefix, postfix and transform; ", " between, no limit (mask 25). */
    public static String join(Object[] array, String prefix, String postfix, ActionFunction transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(array, ", ", prefix, postfix, -1, "...", transform);
    }
}
