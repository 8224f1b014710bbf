package unnamed;

/** Dp equality on the raw float values (Dp.equals-impl0). */
public final class DpValues {
    private DpValues() {
    }

    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
