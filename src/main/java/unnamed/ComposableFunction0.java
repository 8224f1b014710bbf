package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda (the runtime's ComposableLambdaImpl): a group key, whether it is tracked,
 * and the body it runs; hands on to the runtime's composableLambdaInstance.
 */
public class ComposableFunction0 implements ContentFunction<Composer, Integer, Unit>, ComposableFunction3<Object, Composer, Integer, Unit>,
        Function4<Object, Object, Composer, Integer, Unit> {
    public final ComposableLambda lambda;

    public ComposableFunction0(int key, boolean tracked, Object block) {
        lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** A lambda the runtime made (rememberComposableLambda): equal wrappers wrap the same lambda, so changed() sees no change. */
    public ComposableFunction0(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposableFunction0 && ((ComposableFunction0) other).lambda == lambda;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(lambda);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Composer composer, Integer changed) {
        lambda.invoke(p1, composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Composer composer, Integer changed) {
        lambda.invoke(p1, p2, composer, changed);
        return Unit.INSTANCE;
    }
}
