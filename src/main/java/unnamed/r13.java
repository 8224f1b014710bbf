package unnamed;

/** A handle that remembers the version (T) of the counter it was taken from, under its obfuscated name. */
public final class r13 {
    public int T;
}
