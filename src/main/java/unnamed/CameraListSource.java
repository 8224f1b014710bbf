package unnamed;

import android.hardware.camera2.CameraManager;

import androidx.camera.core.CameraIdentifier;

import java.util.List;

/** The cameras the system offers, refreshed from {@link #cameraManager}; update takes the new list or the failure. */
public abstract class CameraListSource {
    public final CameraManager cameraManager;

    protected CameraListSource(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public abstract void update(List<CameraIdentifier> cameras, Throwable error);
}
