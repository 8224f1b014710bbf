package unnamed;

/** The state BranchedCoroutine kind 16 shows: a named one, idle, or an error. */
public abstract class CameraStatus {
}
