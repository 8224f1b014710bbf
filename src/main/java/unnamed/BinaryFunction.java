package unnamed;

/**
 * Two-argument function on untyped objects; callers cast the arguments and the result themselves.
 * It is Kotlin's Function2: implementers write either apply or invoke, and the other one calls it.
 */
public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, FunctionMarker<R> {
    @SuppressWarnings("unchecked")
    default Object apply(Object obj, Object obj2) {
        return invoke((P1) obj, (P2) obj2);
    }

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 obj, P2 obj2) {
        return (R) apply(obj, obj2);
    }
}
