package unnamed;

/**
 * Read-only accessors. None of them takes arguments.
 */
public interface AnimationSource {
    float getAlpha();

    default long getOffsetNanos() {
        return getColor();
    }

    default Phase getPhase() {
        return getBrush();
    }

    /** getOffsetNanos under the name a style declares it by (each calls the other: implement one). */
    default long getColor() {
        return getOffsetNanos();
    }

    /** getPhase under the name a style declares it by (each calls the other: implement one). */
    default PaintBrush getBrush() {
        return (PaintBrush) getPhase();
    }
}
