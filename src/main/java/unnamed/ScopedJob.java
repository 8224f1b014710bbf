package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * A coroutine job in a parent context; one that is not active at first runs its body
 * (runCollecting) when it is started: kotlinx's standalone and lazy coroutines.
 */
public abstract class ScopedJob extends AbstractCoroutine<Unit> {
    public ScopedJob(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    public abstract void runCollecting();

    @Override
    protected void onStart() {
        runCollecting();
    }

    /** Completes the job with a result in its JVM form (a value, or a failure). */
    public final void completeWith(Object result) {
        resumeWith(result);
    }
}
