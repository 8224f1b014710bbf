package unnamed;

import kotlin.ranges.RangesKt;

/** coerceIn under its obfuscated name. */
public final class w65 {
    private w65() {
    }

    public static float c(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
