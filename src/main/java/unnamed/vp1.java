package unnamed;

/** An item index range under its obfuscated name. */
public interface vp1 {
}
