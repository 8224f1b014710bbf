/*
 * Returns one ThreadLoop per thread. On the first request from a thread it creates a
 * BlockingThreadLoop bound to that thread and keeps it in a ThreadLocal for later calls.
 */
package unnamed;

public abstract class CurrentThreadHolder {
    public static final ThreadLocal perThreadStore = new ThreadLocal<>();

    public static ThreadLoop getForCurrentThread() {
        ThreadLocal store = perThreadStore;
        ThreadLoop current = (ThreadLoop) store.get();
        if (current == null) {
            current = new BlockingThreadLoop(Thread.currentThread());
            store.set(current);
        }

        return current;
    }
}
