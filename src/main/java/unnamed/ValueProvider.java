package unnamed;

/**
 * Supplies one value on demand; getValue takes no arguments.
 * It is Kotlin's Function0: implementers write either getValue or invoke, and the other one calls it.
 */
public interface ValueProvider extends kotlin.jvm.functions.Function0<Object>, FunctionMarker<Object> {
    default Object getValue() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return getValue();
    }
}
