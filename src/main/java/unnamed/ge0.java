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

    /** firstOrNull, under the name ProfileUiKt calls it by */
    public static Object x(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** joinToString(separator, prefix, postfix, limit, truncated, transform) with the defaults bits of mask (62: all but the separator) */
    public static String D(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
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
