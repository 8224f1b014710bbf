package unnamed;

/**
 * Three-argument function (a composable body takes its receiver, the composer and the changed
 * flags): Kotlin's Function3.
 */
public interface ComposableFunction3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, FunctionMarker<R> {
}
