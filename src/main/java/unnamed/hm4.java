/*
 * Shows each key's value collection as one element by walking gk4 over the same asMap and taking
 * each entry's value. Removal goes through that iterator, and size comes from asMap.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/** The values of a multimap's asMap view: the view of each key's values. */
public final class hm4 extends AbstractCollection {
    public final MultimapAsMap asMap;

    public hm4(MultimapAsMap asMap) {
        this.asMap = asMap;
    }

    @Override
    public Iterator iterator() {
        gk4 entries = new gk4(asMap);
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                // Each element is the collection that asMap.get gives for the key.
                return ((Map.Entry) entries.next()).getValue();
            }

            @Override
            public void remove() {
                // Drops the key and clears its values, and it throws IllegalStateException if next
                // was not called since the last remove.
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return asMap.size();
    }
}
