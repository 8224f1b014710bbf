package unnamed;

/** Kotlin's Function21 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 21). */
@SuppressWarnings("rawtypes")
public interface ed1 extends kotlin.jvm.functions.Function21, cd1 {
}
