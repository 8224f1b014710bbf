package unnamed;

/** One camera id of a setup result. */
public final class CameraIdEntry {
    public final String id;

    public CameraIdEntry(String id) {
        this.id = id;
    }
}
