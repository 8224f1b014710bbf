package unnamed;

/** A source with a numeric id. */
public interface ValueSource {
    long getId();
}
