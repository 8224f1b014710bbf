package unnamed;

/** Kotlin's Function11 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 11). */
@SuppressWarnings("rawtypes")
public interface tc1 extends kotlin.jvm.functions.Function11, cd1 {
}
