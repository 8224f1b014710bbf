package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Kotlin's empty set (emptySet(), a Set of Nothing, hence raw here) under its obfuscated name: the one instance is T. */
@SuppressWarnings("rawtypes")
public final class c21 extends AbstractSet {
    public static final c21 T = new c21();

    private c21() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
