package unnamed;

/** Something that can be released (SelectorFunction 24 releases a Player through it). */
public interface Releasable {
}
