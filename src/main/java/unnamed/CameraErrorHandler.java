package unnamed;

/** Told the error a camera call ended with: its error code, the camera id and whether it may be retried. */
public interface CameraErrorHandler {
    void handle(int errorCode, String cameraId, boolean willRetry);
}
