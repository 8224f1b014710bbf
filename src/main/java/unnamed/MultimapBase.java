/*
 * Base class for a multimap that is always a kl4 at run time and keeps its data in kl4's field V.
 * asMap() and keySet() each build their view over V on first use and then return the cached
 * instance. equals, hashCode and toString are all answered from the asMap() view or its backing
 * map, so two multimaps compare equal exactly when their key-to-values maps do.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class MultimapBase {
    /**
     * Holds the view from asMap(); it is created on the first call.
     */
    public transient MultimapAsMap asMapCache;
    /**
     * Despite its name, this field caches the set that keySet() returns.
     */
    public transient ek4 entrySetCache;

    public MultimapBase() {
    }

    public final Map asMap() {
        MultimapAsMap asMap = this.asMapCache;
        if (asMap == null) {
            kl4 kl4Var = (kl4) this;
            // The cast needs this object to be a kl4; any other subclass would throw
            // ClassCastException on its first asMap() call.
            return this.asMapCache = new MultimapAsMap(kl4Var, kl4Var.V);
        }
        return asMap;
    }

    public final Set keySet() {
        ek4 ek4Var = this.entrySetCache;
        if (ek4Var == null) {
            kl4 kl4Var = (kl4) this;
            // The same kl4 cast applies here, and the set is built over V.
            return this.entrySetCache = new ek4(kl4Var, kl4Var.V);
        }
        return ek4Var;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another MultimapBase can be equal, and the two are compared through their asMap()
        // views, which delegate to their backing maps.
        if (obj instanceof MultimapBase) {
            return asMap().equals(((MultimapBase) obj).asMap());
        }
        return false;
    }

    public final int hashCode() {
        // Hashing goes through the backing map so that it agrees with equals above.
        return ((MultimapAsMap) asMap()).map.hashCode();
    }

    public final String toString() {
        return ((MultimapAsMap) asMap()).map.toString();
    }

    public MultimapBase(int i) {
    }
}
