package unnamed;

/** Kotlin's Function8 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 8). */
@SuppressWarnings("rawtypes")
public interface md1 extends kotlin.jvm.functions.Function8, cd1 {
}
