package unnamed;

import java.util.NoSuchElementException;

/** The throw an iterator makes when it has no more elements. */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
