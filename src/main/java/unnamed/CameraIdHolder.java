package unnamed;

/** A physical camera id under the logical camera it belongs to. */
public final class CameraIdHolder {
    public final String id;
    public final String logicalId;

    public CameraIdHolder(String id, String logicalId) {
        this.id = id;
        this.logicalId = logicalId;
    }
}
