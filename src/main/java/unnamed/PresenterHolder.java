package unnamed;

/**
 * The splash screen's state that its pre-draw listener reads: the keep-on-screen condition
 * (readyCheck, a ReadyCheck), the splash view's presenter once shown, and the exit callback
 * waiting to be told (pendingError, a PendingCallback).
 */
public class PresenterHolder {
    public Object readyCheck = (ReadyCheck) () -> false;
    public Object presenter;
    public Object pendingError;
}
