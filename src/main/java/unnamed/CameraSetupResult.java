package unnamed;

/** The ids of a camera device: its primary one and, for a concurrent pair, the secondary one. */
public final class CameraSetupResult {
    public final CameraIdEntry primary;
    public final CameraIdEntry secondary;

    public CameraSetupResult(CameraIdEntry primary, CameraIdEntry secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
