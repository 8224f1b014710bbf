/*
 * Equality and hashing depend only on the wrapped SizeSource, so two modifiers over equal sources
 * compare equal.
 */
package unnamed;

/**
 * Reports the current value of a {@link SizeSource} as the minimum intrinsic height; all other sizes are zero.
 */
public final class IntrinsicSizeModifier implements IntrinsicSizer {
    public final SizeSource source;

    public IntrinsicSizeModifier(SizeSource source) {
        this.source = source;
    }

    @Override
    public final int minIntrinsicWidth(Density density) {
        return 0;
    }

    @Override
    public final int minIntrinsicHeight(Density density) {
        // Read on every call, so the reported height always follows the source's current value.
        float height = ((FloatValueSource) this.source.valueHolder.valueSource).value();
        // NaN and negative values map to 0 and fractions are truncated: 12.7 gives 12, and -3.5
        // casts to -3 and then gives 0. A float too large for an int saturates at
        // Integer.MAX_VALUE when cast.
        if (!Float.isNaN(height)) {
            int intHeight = (int) height;
            if (intHeight >= 0) {
                return intHeight;
            }
        }
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(Density density, Direction direction) {
        return 0;
    }

    @Override
    public final int maxIntrinsicHeight(Density density, Direction direction) {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntrinsicSizeModifier)) {
            return false;
        }
        SizeSource otherSource = ((IntrinsicSizeModifier) other).source;
        return ObjectsUtils.equal(this.source, otherSource);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
