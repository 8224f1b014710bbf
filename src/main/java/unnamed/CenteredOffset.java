/*
 * Function from an Integer size to an int offset: the size is added to start, half of the gap end
 * minus size is added to that, and the sum is truncated toward zero, then negated when reversed is
 * set; tag 0 and every other tag compute the same value.
 */
package unnamed;

public final class CenteredOffset implements ActionFunction {
    public final int tag;
    public final float start;
    public final boolean reversed;
    public final float end;

    public CenteredOffset(float start, float end, boolean reversed, int tag) {
        this.tag = tag;
        this.start = start;
        this.end = end;
        this.reversed = reversed;
    }

    @Override
    public final Object apply(Object object) {
        boolean reversed = this.reversed;
        float end = this.end;
        float start = this.start;
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException
        // at the unboxing.
        int size = (Integer) object;
        switch (this.tag) {
            case 0: {
                float sizeValue = size;
                // Example: start 10, end 100, size 40 gives (100 - 40) / 2 + (10 + 40) = 30 + 50 =
                // 80, or -80 when reversed; with end 101 the sum is 80.5 and the cast yields 80.
                int n = (int) ((end - sizeValue) / 2.0F + (start + sizeValue));
                return reversed ? -n : n;
            }
            default: {
                float sizeValue = size;
                int n = (int) ((end - sizeValue) / 2.0F + (start + sizeValue));
                return reversed ? -n : n;
            }
        }
    }
}
