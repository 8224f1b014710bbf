package unnamed;

/** The item scope of a lazy list under its obfuscated name. */
public interface zv1 {
}
