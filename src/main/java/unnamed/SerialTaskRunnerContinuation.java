/*
 * Continuation for SerialTaskRunner.runExclusive. On resumption, invokeSuspend stores the result
 * in lastResult, sets the top bit of suspendFlags and calls runExclusive again with this object.
 */
package unnamed;

public final class SerialTaskRunnerContinuation extends ContinuationBase {
    public TaskRequest stateMachine;
    public final SerialTaskRunner runner;
    public kotlinx.coroutines.sync.Mutex scope;
    public Object lastResult;
    public int suspendFlags;

    public SerialTaskRunnerContinuation(SerialTaskRunner serialTaskRunner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.runner = serialTaskRunner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower 31 bits of suspendFlags
        // stay as they were.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.runner.runExclusive(null, this);
    }
}
