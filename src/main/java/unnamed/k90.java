package unnamed;

/** A composer change list under its obfuscated name. */
public interface k90 {
}
