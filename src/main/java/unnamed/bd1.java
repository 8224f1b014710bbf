package unnamed;

/** Kotlin's Function19 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 19). */
@SuppressWarnings("rawtypes")
public interface bd1 extends kotlin.jvm.functions.Function19, cd1 {
}
