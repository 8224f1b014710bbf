package unnamed;

/** Kotlin's Function15 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 15). */
@SuppressWarnings("rawtypes")
public interface xc1 extends kotlin.jvm.functions.Function15, cd1 {
}
