/*
 * Creates threads through a delegate factory. Each runnable is wrapped in a PriorityRunnable that
 * carries level, and the thread priority is derived by comparing level against
 * ThreadPriorities.THRESHOLDS.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int level;
    public final BaseThreadFactory delegate;

    public PriorityThreadFactory(int level, BaseThreadFactory delegate) {
        this.level = level;
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Thread priority is one more than the index of the first threshold the level reaches
        int i = 0;
        // The scan stops at the first of ten thresholds that level reaches. For example, reaching
        // the one at index 2 gives priority 3.
        while (true) {
            if (i < 10) {
                if (this.level < ThreadPriorities.THRESHOLDS[i]) {
                    i++;
                } else {
                    i++;
                    break;
                }
            } else {
                // When no threshold is reached, priority is 10. The result therefore always lies
                // within Thread's valid range of 1 to 10.
                i = 10;
                break;
            }
        }
        int level = this.level;
        PriorityRunnable task = new PriorityRunnable(level, runnable, 0);
        Thread thread = this.delegate.newThread(task);
        thread.setPriority(i);
        return thread;
    }
}
