package unnamed;

/** A lazy list's item provider (the intervals of its content) under its obfuscated name. */
public interface lx1 {
}
