package unnamed;

/**
 * Two-argument function (a composable body takes the composer and the changed flags; an
 * effect takes its scope and continuation): Kotlin's Function2.
 */
public interface ContentFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, FunctionMarker<R> {
    /** A remembered composable lambda ({@link ComposableLambdas#composableLambda}). */
    static ComposableFunction0 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
