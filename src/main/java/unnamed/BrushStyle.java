/*
 * Describes a fill made from a shader brush and an opacity, and answers the AnimationSource
 * queries from those two values; it reports no solid color because the brush supplies the paint.
 */
package unnamed;

public final class BrushStyle implements AnimationSource {
    public final ShaderPaintBrush value;
    public final float alpha;

    public BrushStyle(ShaderPaintBrush value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getColor() {
        int flag = ColorValue.stableFlag;
        // Always returns ColorValue.NONE, whatever the brush.
        return ColorValue.NONE;
    }

    @Override
    public final PaintBrush getBrush() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrushStyle)) return false;
        BrushStyle brushStyle = (BrushStyle) other;
        // Two styles are equal only when their brushes compare equal and their alphas are equal
        // under Float.compare, so 0.0 and -0.0 differ while NaN equals NaN.
        if (!ConfigUtils.areEqual(this.value, brushStyle.value)) return false;
        return Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Multiplies the brush hash by 31 and adds the alpha hash, which uses the same two fields
        // that equals checks.
        return Float.hashCode(this.alpha) + this.value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append(this.value);
        sb.append(", alpha=");
        float f = this.alpha;

        return DescriptorBuilder.finish(sb, f, ')');
    }
}
