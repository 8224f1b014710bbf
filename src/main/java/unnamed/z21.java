package unnamed;

import java.util.AbstractList;

/** Kotlin's enum entries list (EnumEntriesList) under its obfuscated name: a read-only list over the entries array. */
public final class z21 extends AbstractList<Enum> {
    private final Enum[] entries;

    public z21(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public Enum get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }

    /** An entry's index is its ordinal, when it is this list's entry. */
    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        int ordinal = ((Enum) element).ordinal();
        return ordinal < entries.length && entries[ordinal] == element ? ordinal : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        return indexOf(element);
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }
}
