package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** More of Kotlin's collection functions (CollectionsKt) under their obfuscated names. */
public final class he0 {
    private he0() {
    }

    /** listOf(element) */
    public static <T> List<T> g(T element) {
        return CollectionsKt.listOf(element);
    }

    /** collectionSizeOrDefault: the size of a collection, else the default. */
    public static int c(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
