package unnamed;

/** A PresenterHolder whose listener only waits for the keep-on-screen condition to clear. */
public class ReadyHolder extends PresenterHolder {
}
