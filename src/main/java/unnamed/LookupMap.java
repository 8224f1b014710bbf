package unnamed;

import java.util.AbstractMap;

/** An unmodifiable map whose get answers key lookups (null for an absent key). */
public abstract class LookupMap extends AbstractMap {
}
