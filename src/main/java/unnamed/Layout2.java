package unnamed;

/** What a ComposeHost supplies as its layout (TagHolder reads it when it takes a snapshot); no member of it is called. */
public interface Layout2 {
}
