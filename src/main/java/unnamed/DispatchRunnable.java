/*
 * Runnable that hands one stored item to a stored target, choosing the call by mode: 0 calls
 * process, 1 calls update, and any other value calls release.
 */
package unnamed;

public final class DispatchRunnable
implements Runnable {
    public final int mode;
    public final EventTarget target;
    public final EventItem item;

    public DispatchRunnable(EventTarget target, EventItem item, int mode) {
        // The mode is fixed at construction, so each instance always makes the same call.
        this.mode = mode;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.target.process(this.item);
                return;
            }
            case 1: {
                this.target.update(this.item);
                return;
            }
            default: {
                this.target.release(this.item);
                return;
            }
        }
    }
}
