/*
 * Continuation that keeps the resumed result and re-enters SuspendDispatcher.dispatch, passing
 * itself, when it is resumed.
 */
package unnamed;

/**
 * Continuation for a suspending {@link SuspendDispatcher#dispatch} call.
 */
public final class ResumingContinuation extends ContinuationBase {
    public final SuspendDispatcher owner;
    public Object result;
    public long scratchLongA;
    public long scratchLongB;
    public int label;

    public ResumingContinuation(SuspendDispatcher owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering dispatch, so dispatch sees this
        // continuation as already started.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(0L, 0L, this);
    }
}
