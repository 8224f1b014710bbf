package unnamed;

import kotlin.jvm.functions.Function1;

/** A Kotlin (T) -> R function (Function1) under its obfuscated name; k is its invoke. */
public interface sc1 extends Function1<Object, Object> {
    Object k(Object value);

    @Override
    default Object invoke(Object value) {
        return k(value);
    }
}
