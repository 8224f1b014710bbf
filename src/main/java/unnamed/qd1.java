package unnamed;

/** A function that reports its own arity (Kotlin's FunctionBase.getArity) under its obfuscated name. */
public interface qd1 extends cd1 {
    int c();
}
