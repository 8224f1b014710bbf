package unnamed;

/** Kotlin's Function6 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 6). */
@SuppressWarnings("rawtypes")
public interface kd1 extends kotlin.jvm.functions.Function6, cd1 {
}
