package unnamed;

import kotlin.Lazy;

/**
 * What BranchedCoroutine kind 14 sets a camera device up with: the camera's ids, looked up once,
 * and where a failed call is reported.
 */
public class CameraSetupScope {
    public final Lazy<CameraSetupResult> setupResult;
    public final CameraErrorHandler errorHandler;

    public CameraSetupScope(Lazy<CameraSetupResult> setupResult, CameraErrorHandler errorHandler) {
        this.setupResult = setupResult;
        this.errorHandler = errorHandler;
    }
}
