package unnamed;

/** Base of the decompiled Kotlin lambdas: kotlin.jvm.internal.Lambda with its arity. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
