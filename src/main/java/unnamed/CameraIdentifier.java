package unnamed;

/** A camera as the camera list names it: its system id, and the ids it is paired with. */
public final class CameraIdentifier {
    public final String cameraId;
    public final String pairedId;

    public CameraIdentifier(String cameraId, String pairedId) {
        this.cameraId = cameraId;
        this.pairedId = pairedId;
    }

    @Override
    public String toString() {
        return pairedId == null ? cameraId : cameraId + "+" + pairedId;
    }
}
