package unnamed;

/** Looks a camera up by its id. */
public interface CameraRepository {
    Object find(String cameraId);
}
