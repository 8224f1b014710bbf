package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Resumes a continuation through its dispatcher, unless its job is cancelled by then. */
public final class ContinuationRunner {
    private ContinuationRunner() {
    }

    public static void run(Continuation<Object> continuation, Object value) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, value, null);
    }
}
