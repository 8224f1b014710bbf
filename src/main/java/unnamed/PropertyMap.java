package unnamed;

import java.util.HashMap;

/** The semantics properties and actions of a node, by key. */
public final class PropertyMap extends HashMap<PropertyKey, Object> {
}
