package unnamed;

/** A validation result under its obfuscated name: c() tells whether the config passed. */
public interface ve3 {
    boolean c();
}
