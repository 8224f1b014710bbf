/*
 * Base for Kotlin references to three-argument functions: subclasses supply invokeSelect, and the
 * Function3 entry point invoke just delegates to it, so callers holding a Function3 reach the
 * subclass code.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A Kotlin reference to a three-argument function (kotlin.jvm.internal.FunctionReferenceImpl):
 * invoke hands on to invokeSelect.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl implements Function3 {
    /**
     * All five values go unchanged to FunctionReferenceImpl, which keeps them to describe the
     * reference.
     */
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public abstract Object invokeSelect(Object first, Object second, Object third);

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return invokeSelect(first, second, third);
    }
}
