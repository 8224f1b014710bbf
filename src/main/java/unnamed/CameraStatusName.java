package unnamed;

/** A state that carries the name and version to show. */
public final class CameraStatusName extends CameraStatus {
    public final String name;
    public final String version;

    public CameraStatusName(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
