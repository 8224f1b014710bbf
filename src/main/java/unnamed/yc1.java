package unnamed;

/** Kotlin's Function16 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 16). */
@SuppressWarnings("rawtypes")
public interface yc1 extends kotlin.jvm.functions.Function16, cd1 {
}
