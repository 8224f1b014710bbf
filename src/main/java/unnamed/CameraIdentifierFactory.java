package unnamed;

/** Makes the identifier of a camera from its system id (and the id it is paired with, if any). */
public final class CameraIdentifierFactory {
    private CameraIdentifierFactory() {
    }

    public static CameraIdentifier createIdentifier(String cameraId, String pairedId, Object compatibilityId) {
        if (cameraId == null || cameraId.isEmpty()) {
            throw new IllegalArgumentException("Camera id must not be empty");
        }
        return new CameraIdentifier(cameraId, pairedId);
    }
}
