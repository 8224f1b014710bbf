package unnamed;

import kotlin.jvm.functions.Function0;

/** A Kotlin () -> R function (Function0) under its obfuscated name; a() is its invoke. It is the same function type as ValueProvider. */
public interface qc1 extends Function0<Object>, ValueProvider {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
