package unnamed;

/**
 * Supplies one value on demand; getValue takes no arguments.
 */
public interface ValueProvider extends FunctionMarker {
    Object getValue();
}
