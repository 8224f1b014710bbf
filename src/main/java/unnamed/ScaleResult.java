package unnamed;

/** What a ScaleBuilder produces. */
public interface ScaleResult {
}
