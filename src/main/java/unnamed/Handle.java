package unnamed;

/** A handle that identifies a source (keys compare by it). */
public interface Handle {
}
