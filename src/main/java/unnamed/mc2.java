package unnamed;

/** The composer's pending provider updates (an int-keyed map) under its obfuscated name. */
public interface mc2 {
}
