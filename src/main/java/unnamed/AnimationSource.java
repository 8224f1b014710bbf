package unnamed;

/**
 * Read-only accessors. None of them takes arguments.
 */
public interface AnimationSource {
    float getAlpha();

    long getOffsetNanos();

    Phase getPhase();
}
