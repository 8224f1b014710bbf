package unnamed;

/** What a ComposeHost supplies as its modifier (TagHolder reads it when it takes a snapshot); no member of it is called. */
public interface HostModifier {
}
