/*
 * Pairs window bounds, held as a RectBounds, with a display density; two instances are equal only
 * if both are exactly WindowMetrics and both fields match.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final RectBounds bounds;
    public final float density;

    public WindowMetrics(RectBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetrics(Rect bounds, float density) {
        this(new RectBounds(bounds), density);
    }

    /**
     * Returns a new Rect on each call, so callers may change it without touching the stored
     * bounds.
     */
    public final Rect getBounds() {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class<?> otherClass = other != null ? other.getClass() : null;
        // Compares exact classes, so null or any other class, subclasses included, yields false.
        if (!WindowMetrics.class.equals(otherClass)) {
            return false;
        }
        WindowMetrics that = (WindowMetrics) other;
        if (!ConfigUtils.areEqual(bounds, that.bounds)) {
            return false;
        }
        return density == that.density;
    }

    @Override
    public final int hashCode() {
        // Combines the bounds hash times 31 with the density hash, from the same two fields that
        // equals compares.
        return Float.hashCode(density) + (bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints the bounds under the label _bounds, followed by the density.
        StringBuilder builder = new StringBuilder("WindowMetrics(_bounds=");
        builder.append(bounds);
        builder.append(", density=");
        builder.append(density);
        builder.append(')');
        return builder.toString();
    }
}
