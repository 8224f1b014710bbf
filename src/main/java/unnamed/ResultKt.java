package unnamed;

/**
 * The stdlib's Result.throwOnFailure on a result in its JVM form (the value, or a failure).
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
