package unnamed;

/** The composer's change list state under its obfuscated name: b is the current changes, e the implicit-root flag. */
public final class ui0 {
    public k90 b;
    public boolean e;
}
