package unnamed;

import java.util.concurrent.Executor;

/** A {@link TaskImpl} listener entry that runs its {@link CancelListener} on the executor when the task is canceled. */
public final class CanceledListenerEntry implements TaskImpl.Entry {
    public final Executor executor;
    public final CancelListener listener;

    public CanceledListenerEntry(Executor executor, CancelListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(TaskImpl task) {
        if (task.canceled) {
            executor.execute(listener::onCanceled);
        }
    }
}
