package unnamed;

/** Kotlin's Function10 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 10). */
@SuppressWarnings("rawtypes")
public interface rc1 extends kotlin.jvm.functions.Function10, cd1 {
}
