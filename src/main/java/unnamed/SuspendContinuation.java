/*
 * Resumes a suspended collect loop: it stores the resumed data in result, sets the sign bit of
 * label, and re-enters CollectLoop.run with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public LoopScope collector;

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= 0x80000000;
        return CollectLoop.run(null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
