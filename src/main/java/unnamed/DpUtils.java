package unnamed;

/** Compose Dp helpers on raw float values. */
public final class DpUtils {
    private DpUtils() {
    }

    /** Dp equality (Float.compare, as the value class compares). */
    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** Dp's toString: "Dp.Unspecified" for NaN, else the value with ".dp". */
    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
