package unnamed;

public final class SerialTaskRunnerContinuation extends ContinuationBase {
    public ExclusiveBlock stateMachine;
    public final SerialTaskRunner runner;
    public ge2 scope;
    public Object lastResult;
    public int suspendFlags;

    public SerialTaskRunnerContinuation(SerialTaskRunner serialTaskRunner, an0 continuation) {
        super(continuation);
        this.runner = serialTaskRunner;
    }

    @Override
    public final Object u(Object result) {
        this.lastResult = result;
        // The sign bit marks a resume, so runExclusive continues from the state saved in this
        // continuation.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.runner.runExclusive(null, this);
    }
}
