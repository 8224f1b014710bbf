package unnamed;

/** A manager of hosted parts that forwards the host's configuration, memory and window-mode events to them. */
public interface HostManager {
    boolean isParentAdded();

    void dispatchConfigurationChanged(boolean recursive);

    void dispatchLowMemory(boolean recursive);

    void dispatchMultiWindowModeChanged(boolean recursive);

    void dispatchPictureInPictureModeChanged(boolean recursive);
}
