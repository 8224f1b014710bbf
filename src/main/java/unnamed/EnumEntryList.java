package unnamed;

import java.util.AbstractList;
import java.util.List;

/** An enum's entries (Kotlin's EnumEntries) as a read-only list. */
public final class EnumEntryList extends AbstractList<Object> {
    private final List<?> entries;

    public EnumEntryList(List<?> entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
