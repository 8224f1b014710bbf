package unnamed;

import java.util.NoSuchElementException;

/** Throw helpers that the collection code was outlined into. */
public final class ScaleHelper {
    private ScaleHelper() {
    }

    /** Reports an empty collection: throws NoSuchElementException with the message. */
    public static void require(String message) {
        throw new NoSuchElementException(message);
    }
}
