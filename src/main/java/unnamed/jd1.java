package unnamed;

/** Kotlin's Function5 under its obfuscated name (AppSearchScreenKt.isFunctionOfArity maps it to 5). */
@SuppressWarnings("rawtypes")
public interface jd1 extends kotlin.jvm.functions.Function5, cd1 {
}
