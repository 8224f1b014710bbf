package unnamed;

/** Kotlin's Function7 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 7). */
@SuppressWarnings("rawtypes")
public interface ld1 extends kotlin.jvm.functions.Function7, cd1 {
}
