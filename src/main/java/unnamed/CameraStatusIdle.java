package unnamed;

/** The idle state: nothing to show. */
public final class CameraStatusIdle extends CameraStatus {
}
