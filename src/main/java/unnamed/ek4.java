package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * A set view of a multimap: its keys (made with the multimap and its backing map; removing a key
 * drops its values), or the entries of its asMap view (made with that view).
 */
public final class ek4 extends AbstractSet {
    public final kl4 multimap;
    public final Map map;
    public final MultimapAsMap asMap;

    public ek4(kl4 multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
        this.asMap = null;
    }

    public ek4(MultimapAsMap asMap) {
        this.multimap = asMap.multimap;
        this.map = asMap.map;
        this.asMap = asMap;
    }

    @Override
    public Iterator iterator() {
        if (asMap != null) {
            return new gk4(asMap);
        }
        Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            Map.Entry current;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                current = (Map.Entry) entries.next();
                return current.getKey();
            }

            @Override
            public void remove() {
                Collection values = (Collection) current.getValue();
                entries.remove();
                values.clear();
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object element) {
        if (asMap == null) {
            return map.containsKey(element);
        }
        return element instanceof Map.Entry && map.entrySet().contains(element);
    }
}
