package unnamed;

/** A multimap backed by a map (V) from each key to a list of its values (Guava's map-based multimap). */
public class kl4 extends MultimapBase {
    public final km4 V;

    public kl4(km4 map) {
        this.V = map;
    }
}
