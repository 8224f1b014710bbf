/*
 * Value type for left, top, right and bottom insets that converts to and from
 * android.graphics.Insets. Equality and hash use the four sides.
 */
package unnamed;

import android.graphics.Insets;

/** The four inset sizes of a side set, compared by value (androidx.core's Insets). */
public final class InsetsCompat {
    public static final InsetsCompat NONE = new InsetsCompat(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsCompat of(Insets insets) {
        if (insets.left == 0 && insets.top == 0 && insets.right == 0 && insets.bottom == 0) {
            // All-zero input returns the shared NONE instead of a new object, and equals still
            // compares by value.
            return NONE;
        }
        return new InsetsCompat(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toPlatformInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InsetsCompat)) {
            return false;
        }
        InsetsCompat that = (InsetsCompat) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Sides 1, 2, 3 and 4 hash to ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
