package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Kotlin's coroutine intrinsics under the name the jobs call them by. */
public final class CoroutineFactory {
    private CoroutineFactory() {
    }

    /** The coroutine of a suspend block on receiver, not started, completing into completion. */
    @SuppressWarnings("unchecked")
    public static Continuation<Object> create(Object receiver, Continuation<?> completion, BinaryFunction block) {
        return (Continuation<Object>) (Continuation<?>) IntrinsicsKt.createCoroutineUnintercepted(
                (Function2<Object, Continuation<? super Object>, Object>) (Object) block, receiver, (Continuation<Object>) completion);
    }

    /** The continuation as its context's dispatcher runs it. */
    public static Continuation<Object> getFrame(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
