package unnamed;

/** Hash helpers that the generated hashCode methods were outlined into. */
public final class HashUtils {
    private HashUtils() {
    }

    /** One step of a generated hashCode with a long field: (hash + its hash) * multiplier. */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a generated hashCode with a float field: (hash + its hash) * multiplier. */
    public static int mix(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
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
