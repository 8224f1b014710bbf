package unnamed;

import java.util.List;

/** The setup of a camera device: the physical camera ids it opens. */
public final class CameraDeviceSetup {
    public final List<CameraIdHolder> cameraIds;

    public CameraDeviceSetup(List<CameraIdHolder> cameraIds) {
        this.cameraIds = cameraIds;
    }
}
