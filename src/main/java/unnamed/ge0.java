package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (CollectionsKt) under their obfuscated names. */
public final class ge0 {
    private ge0() {
    }

    /** firstOrNull */
    public static Object F(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** first */
    public static Object v(List<?> list) {
        return CollectionsKt.first(list);
    }

    /** drop(n) */
    public static <T> List<T> t(int n, List<T> list) {
        return CollectionsKt.drop(list, n);
    }

    /** plus */
    public static <T> List<T> H(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }
}
