package unnamed;

import java.util.LinkedHashMap;

/** The backing map of a multimap (kl4): each key to the collection of its values, in insertion order. */
public final class km4 extends LinkedHashMap {
}
