package unnamed;

/** A derived state read with getValue, under its obfuscated name. */
public interface bu0 {
    Object getValue();
}
