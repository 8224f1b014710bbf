package unnamed;

/**
 * Two-argument function on untyped objects; callers cast the arguments and the result themselves.
 */
public interface BinaryFunction extends FunctionMarker {
    Object apply(Object obj, Object obj2);
}
