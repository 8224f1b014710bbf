package unnamed;

import kotlin.collections.MapsKt;

/** mapCapacity: the hash map capacity that holds the given number of entries. */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static int of(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
