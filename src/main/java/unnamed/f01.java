package unnamed;

/** Kotlin's cast and null-check throw helpers (Intrinsics) under their obfuscated name. */
public final class f01 {
    private f01() {
    }

    /** A null cast to the non-null type typeName. */
    public static void u(String typeName) {
        throw new NullPointerException("null cannot be cast to non-null type " + typeName);
    }
}
