package unnamed;

/** An anchor into the slot table under its obfuscated name. */
public interface ce1 {
}
