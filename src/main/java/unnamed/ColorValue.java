package unnamed;

/**
 * A Compose Color (its packed long value), boxed, with the Color helpers the decompiled code calls
 * on packed values.
 */
public final class ColorValue {
    /** Read only to load this class before the first color compare; its value means nothing. */
    public static final int seed = 0;

    /** Read, like seed, only to load this class; its value means nothing. */
    public static final int stableFlag = 0;

    /** Color.Unspecified in its packed form. */
    public static final long NONE = 16L;

    /** Color.Unspecified, as NONE. */
    public static final long UNSPECIFIED = NONE;

    /** Color.Black. */
    public static final long BLACK = 0xFF000000L << 32;

    /** Color.Transparent in its packed form. */
    public static final long TRANSPARENT = 0L;

    /** The settings page's link card colour: Color.Transparent, the card draws its own content. */
    public static final long defaultColor = TRANSPARENT;

    /** Color.Black in its packed form: the default fill of a vector path. */
    public static final long DEFAULT_FILL = 0xFF000000L << 32;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Color equality: the same packed value. */
    public static boolean equal(long first, long second) {
        return first == second;
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return ColorAlpha.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
