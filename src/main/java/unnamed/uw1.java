package unnamed;

/** A state of the lazy list's nearest item range, read with getValue, under its obfuscated name. */
public interface uw1 {
    Object getValue();
}
