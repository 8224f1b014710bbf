package unnamed;

/** Kotlin's cast and null-check throw helpers (Intrinsics) under their obfuscated name. */
public final class f01 {
    private f01() {
    }

    /** A null cast to the non-null type typeName. */
    public static void u(String typeName) {
        throw new NullPointerException("null cannot be cast to non-null type " + typeName);
    }

    /** A when with no matching branch. */
    public static void m() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** An illegal state, with its message. */
    public static void q(String message) {
        throw new IllegalStateException(message);
    }
}
