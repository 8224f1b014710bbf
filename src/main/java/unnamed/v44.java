package unnamed;

/** A holder of a packed long result (e), under its obfuscated name. */
public final class v44 {
    public long e;
}
