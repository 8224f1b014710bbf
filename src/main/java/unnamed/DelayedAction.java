package unnamed;

/** Posted on the next animation frame: tells the pending exit callback about the presenter. */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Presenter presenter;
    public final PendingCallback callback;

    public DelayedAction(int kind, Presenter presenter, PendingCallback callback) {
        this.kind = kind;
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onExit(presenter);
    }
}
