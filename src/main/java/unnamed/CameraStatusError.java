package unnamed;

/** The failed state: nothing to show. */
public final class CameraStatusError extends CameraStatus {
    public final String message;

    public CameraStatusError(String message) {
        this.message = message;
    }
}
