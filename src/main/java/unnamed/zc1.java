package unnamed;

/** Kotlin's Function17 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 17). */
@SuppressWarnings("rawtypes")
public interface zc1 extends kotlin.jvm.functions.Function17, cd1 {
}
