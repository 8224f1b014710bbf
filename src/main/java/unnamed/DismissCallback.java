package unnamed;

/**
 * Adds a single dismiss action to BaseCallback.
 */
public interface DismissCallback extends BaseCallback {
    void dismiss();
}
