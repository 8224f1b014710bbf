/*
 * Exposes a set whose membership test looks up the map and whose iteration and array copy are
 * delegated to the list.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeyView extends ImmutableSetBase {
    public final transient LookupMap map;
    public final transient ImmutableListBase list;

    public MapKeyView(LookupMap map, ImmutableListBase list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        return list.copyInto(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // An element counts as present only when the map returns a non-null value for it.
        return map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        map.getClass();
        return 1;
    }
}
