package unnamed;

/**
 * One-argument function: Kotlin's Function1. Implementers write either apply or invoke, and the
 * other one calls it.
 */
public interface ActionFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, FunctionMarker<R> {
    @SuppressWarnings("unchecked")
    default Object apply(Object obj) {
        return invoke((P1) obj);
    }

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 obj) {
        return (R) apply(obj);
    }
}
