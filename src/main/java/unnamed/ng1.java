package unnamed;

/** An error handler under its obfuscated name. */
public interface ng1 {
}
