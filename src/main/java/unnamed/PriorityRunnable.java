package unnamed;

import android.os.Process;

/** Runs a task on a thread with the given Android thread priority (a nice level). */
public final class PriorityRunnable implements Runnable {
    public final int level;
    public final Runnable task;
    public final int kind;

    public PriorityRunnable(int level, Runnable task, int kind) {
        this.level = level;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        Process.setThreadPriority(level);
        task.run();
    }
}
