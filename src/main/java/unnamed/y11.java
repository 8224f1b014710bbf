package unnamed;

import java.util.AbstractList;

/** Kotlin's empty list (emptyList(), a List of Nothing, hence raw here) under its obfuscated name: the one instance is T. */
@SuppressWarnings("rawtypes")
public final class y11 extends AbstractList {
    public static final y11 T = new y11();

    private y11() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
