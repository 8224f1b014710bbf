package unnamed;

/** A slot table reader under its obfuscated name. */
public interface pi3 {
}
