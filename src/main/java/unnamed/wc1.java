package unnamed;

/** Kotlin's Function14 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 14). */
@SuppressWarnings("rawtypes")
public interface wc1 extends kotlin.jvm.functions.Function14, cd1 {
}
