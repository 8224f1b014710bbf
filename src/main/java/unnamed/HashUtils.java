package unnamed;

/** Hash helpers that the generated hashCode methods were outlined into. */
public final class HashUtils {
    private HashUtils() {
    }

    /** One step of a generated hashCode: (hash + value) * multiplier. */
    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
