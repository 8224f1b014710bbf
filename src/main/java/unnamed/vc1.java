package unnamed;

/** Kotlin's Function13 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 13). */
@SuppressWarnings("rawtypes")
public interface vc1 extends kotlin.jvm.functions.Function13, cd1 {
}
