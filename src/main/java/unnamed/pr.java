package unnamed;

/** A holder of a versioned counter (V, an rp) under its obfuscated name. */
public final class pr {
    public Object V;
}
