/*
 * Runs a block as a coroutine tied to this job: the constructor builds the coroutine once, and
 * runCollecting starts it. On failure the job is completed with that failure and the throwable is
 * rethrown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CollectingJob
        extends ScopedJob
{
    public final Continuation coroutine;

    public CollectingJob(CoroutineContext context, BinaryFunction block) {
        super(context, false);
        // The job is passed as both of the first two arguments to CoroutineFactory.create,
        // alongside block.
        this.coroutine = unnamed.CoroutineFactory.create(this, this, block);
    }

    @Override
    public final void runCollecting() {
        try {
            // Starts the coroutine's frame with Unit as the resumed value; a normal return ends
            // the method here.
            Continuation frame = unnamed.CoroutineFactory.getFrame(this.coroutine);
            unnamed.ContinuationRunner.run(frame, Unit.INSTANCE);
            return;
        }
        catch (Throwable e) {
            Throwable throwable = e;
            // A WrappedException is unwrapped so the job fails with its cause rather than the
            // wrapper.
            if (throwable instanceof unnamed.WrappedException) {
                throwable = ((unnamed.WrappedException)throwable).cause;
            }
            completeWith(unnamed.ResultHelper.failure(throwable));
            throw sneakyThrow(throwable);
        }
    }

    /**
     * sneakyThrow lets a checked throwable leave a method that declares none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
