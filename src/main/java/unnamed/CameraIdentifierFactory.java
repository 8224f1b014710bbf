package unnamed;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.impl.Identifier;

/** CameraX's CameraIdentifier.Factory.create as the camera list calls it: a system camera id, an optional second id and compatibility id. */
public final class CameraIdentifierFactory {
    private CameraIdentifierFactory() {
    }

    public static CameraIdentifier createIdentifier(String cameraId, String secondId, Identifier compatibilityId) {
        return CameraIdentifier.Factory.create(cameraId, secondId, compatibilityId);
    }
}
