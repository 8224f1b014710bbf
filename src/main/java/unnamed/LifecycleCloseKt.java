package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** Cancels the job of a coroutine context (kotlinx's CoroutineContext.cancel). */
public final class LifecycleCloseKt {
    private LifecycleCloseKt() {
    }

    public static void close(CoroutineContext context, Throwable cause) {
        JobKt.cancel(context, cause instanceof CancellationException ? (CancellationException) cause : null);
    }
}
