/*
 * Holds an immutable float interval, such as the 1 to 60 bounds the settings rows pass to their
 * numeric dialogs. A range is empty when start <= end is false, which includes a NaN bound, and
 * equals and hashCode both check for that case before they compare the bounds.
 */
package unnamed;

public final class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Both arguments are unboxed, so neither may be null.
     */
    public static boolean isLessOrEqual(Float a, Float b) {
        return a.floatValue() <= b.floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatRange)) {
            return false;
        }
        float start = this.start;
        float end = this.end;
        // Any two empty ranges are equal.
        if (!(start <= end)) {
            FloatRange that = (FloatRange) obj;
            if (!(that.start <= that.end)) {
                return true;
            }
        }
        FloatRange that = (FloatRange) obj;
        return start == that.start && end == that.end;
    }

    @Override
    public final int hashCode() {
        float start = this.start;
        float end = this.end;
        if (start <= end) {
            return Float.hashCode(end) + (Float.hashCode(start) * 31);
        }
        // Every empty range hashes to this one value, so hashCode agrees with equals for empty
        // ranges.
        return -1;
    }

    @Override
    public final String toString() {
        float start = this.start;
        float end = this.end;
        // Joins both bounds with two dots, so the VP8 FPS range prints as 1.0..60.0.
        return start + ".." + end;
    }
}
