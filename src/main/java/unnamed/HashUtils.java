package unnamed;

/** Hash helpers that the generated hashCode methods were outlined into. */
public final class HashUtils {
    private HashUtils() {
    }

    /** One step of a generated hashCode: (hash + value) * multiplier. */
    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** The exception for a failure value (see ExceptionFactory.create). */
    public static RuntimeException errorFor(Object failure) {
        return ExceptionFactory.create(failure);
    }
}
