/*
 * Continuation object for MotionController.animate. invokeSuspend stores the resumed result, sets
 * the sign bit of label and calls animate again with null and zero arguments plus this
 * continuation. The value, source and target fields give animate slots to keep values across a
 * suspension.
 */
package unnamed;

public final class StepContinuation extends ContinuationBase {
    public final MotionController owner;
    public Object result;
    public float value;
    public MotionSource source;
    public MotionTarget target;
    public int label;

    public StepContinuation(MotionController owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return MotionController.animate(this.owner, null, null, 0.0f, 0.0f, this);
    }
}
