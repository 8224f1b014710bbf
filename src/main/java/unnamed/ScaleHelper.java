package unnamed;

import java.util.NoSuchElementException;

/** Throw helpers that the collection code was outlined into. */
public final class ScaleHelper {
    /** As the alignment of a spaced arrangement (ScaleSpec), its kind; 20 starts the items at the top. */
    public int kind;

    private ScaleHelper() {
    }

    public ScaleHelper(int kind) {
        this.kind = kind;
    }

    /** Reports an empty collection: throws NoSuchElementException with the message. */
    public static void require(String message) {
        throw new NoSuchElementException(message);
    }
}
