package unnamed;

/** A validated config under its obfuscated name: h is its operating mode. */
public final class we3 {
    public int h;
}
