package unnamed;

/** Kotlin's Function20 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 20). */
@SuppressWarnings("rawtypes")
public interface dd1 extends kotlin.jvm.functions.Function20, cd1 {
}
