/*
 * Continuation for SuspendTarget.runStep. invokeSuspend stores the resumed result, sets the sign
 * bit of label and calls runStep with the owner and itself, so runStep can carry on from label.
 */
package unnamed;

public final class SuspendStep extends ContinuationBase {
    public final SuspendTarget owner;
    public int label;
    public Object result;
    public Object saved;

    public SuspendStep(SuspendTarget owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return SuspendTarget.runStep(this.owner, this);
    }
}
