package unnamed;

/** Kotlin's Function18 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 18). */
@SuppressWarnings("rawtypes")
public interface ad1 extends kotlin.jvm.functions.Function18, cd1 {
}
