package unnamed;

/** Kotlin's Function4 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 4). */
@SuppressWarnings("rawtypes")
public interface id1 extends kotlin.jvm.functions.Function4, cd1 {
}
