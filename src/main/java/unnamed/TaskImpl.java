package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Play services Task that SettingsScreens.await and getResult wait on (the
 * Play services library is not in the build, and nothing here creates a task): the members
 * those two call. Once the task is complete, with a result, an exception or a cancellation, its
 * listeners run on their executors.
 */
public class TaskImpl {
    /** A listener registered on the task, run once when the task completes. */
    public interface Entry {
        void onComplete(TaskImpl task);
    }

    public interface SuccessListener {
        void onSuccess(Object result);
    }

    public interface FailureListener {
        void onFailure(Exception exception);
    }

    public final List<Entry> listenerQueue = new ArrayList<>();
    public boolean canceled;
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void addOnSuccessListener(Executor executor, SuccessListener listener) {
        add(task -> {
            if (task.isSuccessful()) {
                executor.execute(() -> listener.onSuccess(task.getResult()));
            }
        });
    }

    public void addOnFailureListener(Executor executor, FailureListener listener) {
        add(task -> {
            if (task.getException() != null) {
                executor.execute(() -> listener.onFailure(task.getException()));
            }
        });
    }

    private void add(Entry entry) {
        synchronized (this) {
            listenerQueue.add(entry);
        }
        flushIfComplete();
    }

    /** Runs, once each, the listeners registered so far if the task is complete. */
    public void flushIfComplete() {
        List<Entry> pending;
        synchronized (this) {
            if (!complete) {
                return;
            }
            pending = new ArrayList<>(listenerQueue);
            listenerQueue.clear();
        }
        for (Entry entry : pending) {
            entry.onComplete(this);
        }
    }
}
