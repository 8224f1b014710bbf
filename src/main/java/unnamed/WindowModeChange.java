package unnamed;

/** A change of multi-window mode: enabled is whether the window is now in it. */
public final class WindowModeChange {
    public final boolean enabled;

    public WindowModeChange(boolean enabled) {
        this.enabled = enabled;
    }
}
