package unnamed;

/** The layout coordinates of a child asking to be brought into view, under their obfuscated name. */
public interface uh2 {
}
