package unnamed;

/** A boxed dp value as the code reads it: the field value, and the comparison a(x, y). */
public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static int a(float a, float b) {
        return Float.compare(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && Float.compare(((Dp) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
