package unnamed;

/** The Compose throw helper for a broken precondition, under its obfuscated name. */
public final class go1 {
    private go1() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
