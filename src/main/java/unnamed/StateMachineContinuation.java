/*
 * A continuation with public fields for values, snapshots, progress and flags, which re-enters
 * SuspendTasks.execute when it is resumed.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationBase {
    public Object previousValue;
    public Object currentValue;
    public SourceNode sourceNode;
    public Object inputValue;
    public Object pendingValue;
    public Object savedState;
    public Object contentLabel;
    public Object cacheKey;
    public Object bindings;
    public LayoutSnapshot layoutState;
    public DrawSnapshot drawState;
    public TimeSample densityState;
    public boolean hasValue;
    public float progress;
    public Object result;
    public int flags;

    /**
     * Stores the delivered result and sets the top bit of flags. It then calls
     * SuspendTasks.execute with every argument null except this continuation, so whatever execute
     * needs must come from this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return SuspendTasks.execute(null, null, null, null, null, null, null, this);
    }

    public StateMachineContinuation(TaskContinuation continuation) {
        super(continuation);
    }
}
