package unnamed;

import kotlin.collections.MapsKt;

/** Kotlin's mapCapacity: the hash map capacity that holds the given count without rehashing. */
public final class MapSizing {
    private MapSizing() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
