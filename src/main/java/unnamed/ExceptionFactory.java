package unnamed;

/** Exception and hash helpers of the decompiled library code. */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /**
     * The exception for a failure value: a Throwable is thrown as it is (unchecked, whatever its
     * type), any other value becomes an IllegalStateException with its text.
     */
    public static RuntimeException create(Object failure) {
        if (failure instanceof Throwable) {
            throw ExceptionFactory.<RuntimeException>sneakyThrow((Throwable) failure);
        }
        return new IllegalStateException(String.valueOf(failure));
    }

    public static RuntimeException wrap(Object failure) {
        return create(failure);
    }

    public static RuntimeException toThrowable(Object failure) {
        return create(failure);
    }

    public static RuntimeException forValue(Object failure) {
        return create(failure);
    }

    /** One step of a data class hashCode: (hash + the value's hash) * multiplier. */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
