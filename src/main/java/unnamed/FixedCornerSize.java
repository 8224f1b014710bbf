/*
 * A corner size fixed in dp. toPx ignores the shape size and scales by the screen density, so 4 dp
 * at density 2.5 gives 10 px. Equality goes through DpValues.areEqual on the stored size.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class FixedCornerSize implements CornerSizing {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float toPx(long shapeSize, Density density) {
        return this.size * density.getDensity();
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FixedCornerSize)) {
            return false;
        } else {
            FixedCornerSize that = (FixedCornerSize) other;
            return DpValues.areEqual(this.size, that.size);
        }
    }
}
