package unnamed;

/** Told when the splash screen may leave, with the presenter of its view. */
public interface PendingCallback {
    void onExit(Presenter presenter);
}
