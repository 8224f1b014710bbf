/*
 * Presents a multimap as a plain Map from each key to its collection of values, backed by the map
 * held in the field map. Lookups, size, equality, hashing and text come straight from that backing
 * map. get wraps the stored list in a view tied to the multimap and key, and remove hands back a
 * detached copy after emptying the stored collection. clear takes a direct path when the backing
 * map is the multimap's own map V, and otherwise removes entries one by one through an iterator.
 * The entry-set and values views are built on first use and kept in transient fields.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class MultimapAsMap extends AbstractMap {
    /**
     * Built on the first entrySet() call and then handed back on every later call.
     */
    public transient ek4 entrySetCache;
    public final kl4 multimap;
    /**
     * Maps each key to its value collection; get and remove cast those values to Collection, and
     * get further casts them to List.
     */
    public final transient Map map;
    /**
     * Built on the first values() call and then reused.
     */
    public transient hm4 valuesCache;

    public MultimapAsMap(kl4 kl4Var, Map map) {
        super();
        this.multimap = kl4Var;
        this.map = map;
    }

    @Override
    public final void clear() {
        Map map = this.map;
        km4 km4Var = this.multimap.V;
        // The comparison is by identity: only the multimap's own V gets the direct path below.
        if (map != km4Var) {
            // Any other map is cleared through gk4's iterator, one entry at a time, so that each
            // removal goes through that iterator's remove().
            gk4 gk4Var = new gk4(this);
            while (gk4Var.hasNext()) {
                gk4Var.next();
                gk4Var.remove();
            }
            return;
        }
        // Each value collection is emptied before the outer map is cleared, so collections already
        // handed out are left empty rather than still holding old values.
        for (Collection collection : (Collection<Collection>) km4Var.values()) {
            collection.clear();
        }
        km4Var.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map map = this.map;
        // getClass() throws NullPointerException at once if map is null, before the try block can
        // swallow it.
        map.getClass();
        // A ClassCastException or NullPointerException from a map that rejects this key type or
        // null keys is turned into false, so any object can be queried.
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final Set entrySet() {
        ek4 ek4Var = this.entrySetCache;
        if (ek4Var != null) {
            return ek4Var;
        }
        ek4 ek4Var2 = new ek4(this);
        this.entrySetCache = ek4Var2;
        return ek4Var2;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || this.map.equals(obj);
    }

    @Override
    public final Object get(Object obj) {
        Map map = this.map;
        map.getClass();
        yk4 yk4Var = null;
        Object value = null;
        // The same two exceptions leave value null, and get then returns null as if the key were
        // absent.
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection = (Collection) value;
        if (collection != null) {
            kl4 kl4Var = this.multimap;
            kl4Var.getClass();
            // Assumes every stored collection is a List; any other collection type would throw
            // ClassCastException here.
            List list = (List) collection;
            // Lists that implement RandomAccess get the ok4 wrapper and all others get yk4; both
            // receive the multimap, the key and the live list.
            yk4Var = list instanceof RandomAccess ? new ok4(kl4Var, obj, list, null) : new yk4(kl4Var, obj, list, null);
        }
        // Null when the key is missing or the lookup threw.
        return yk4Var;
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    public final Set keySet() {
        // Keys come from the multimap's own key set, not from the map field.
        return this.multimap.keySet();
    }

    @Override
    public final Object remove(Object obj) {
        // Removing the entry first means a missing key returns null without touching anything
        // else.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return null;
        }
        this.multimap.getClass();
        // The values are copied before the stored collection is emptied, so the caller gets them
        // in a separate list and the old collection is left empty.
        ArrayList arrayList = new ArrayList(3);
        arrayList.addAll(collection);
        collection.size();
        collection.clear();
        return arrayList;
    }

    public final int size() {
        return this.map.size();
    }

    public final String toString() {
        return this.map.toString();
    }

    public final Collection values() {
        hm4 hm4Var = this.valuesCache;
        if (hm4Var != null) {
            return hm4Var;
        }
        hm4 hm4Var2 = new hm4(this);
        this.valuesCache = hm4Var2;
        return hm4Var2;
    }
}
