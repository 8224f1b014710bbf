package unnamed;

/** Kotlin's Function9 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 9). */
@SuppressWarnings("rawtypes")
public interface nd1 extends kotlin.jvm.functions.Function9, cd1 {
}
