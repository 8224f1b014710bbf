package unnamed;

import androidx.camera.core.CameraIdentifier;

import java.util.List;

/** Told the outcome of one refresh of the camera list. */
public interface CameraListCallback {
    void onSuccess(List<CameraIdentifier> cameras);

    void onError(Throwable error);
}
