package unnamed;

/**
 * Marks the function interfaces of this package as Kotlin functions.
 */
public interface FunctionMarker<R> extends kotlin.Function<R>, cd1 {
}
