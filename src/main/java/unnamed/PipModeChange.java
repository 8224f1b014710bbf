package unnamed;

/** A change of picture-in-picture mode: enabled is whether the window is now in it. */
public final class PipModeChange {
    public final boolean enabled;

    public PipModeChange(boolean enabled) {
        this.enabled = enabled;
    }
}
