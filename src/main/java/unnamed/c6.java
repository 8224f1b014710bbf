package unnamed;

/** The Compose throw helper for an empty collection, under its obfuscated name. */
public final class c6 {
    private c6() {
    }

    public static void d(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
