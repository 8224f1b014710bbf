package unnamed;

/** Gives the bounds (an m13, or null) a child asks to bring into view, under its obfuscated name. */
public interface z6 {
    m13 a();
}
