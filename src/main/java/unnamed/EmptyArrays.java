package unnamed;

/** The shared zero-length int array that empty int collections start with. */
public final class EmptyArrays {
    public static final int[] EMPTY = new int[0];
    public static final int[] EMPTY_INT_ARRAY = EMPTY;

    private EmptyArrays() {
    }
}
