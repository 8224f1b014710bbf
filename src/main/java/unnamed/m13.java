package unnamed;

/** A Compose Rect (left a, top b, right c, bottom d) under its obfuscated name. */
public final class m13 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public m13(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    /** This rect moved by a packed Offset (x in the high 32 bits, y in the low, as float bits). */
    public m13 j(long offset) {
        float x = Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new m13(a + x, b + y, c + x, d + y);
    }
}
