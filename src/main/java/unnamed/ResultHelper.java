package unnamed;

/**
 * The stdlib's Result.throwOnFailure on a result in its JVM form (the value, or a failure).
 */
public final class ResultHelper {
    private ResultHelper() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** throwOnFailure under the name other bodies call. */
    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    /** A failed result in its JVM form, as invokeSuspend receives it. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
