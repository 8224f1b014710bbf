/*
 * Supplies a stored whole-number percent as a boxed float fraction.
 */
package unnamed;

public final class PercentValue implements qc1 {
    public final int percent;

    public PercentValue(int p) {
        this.percent = p;
    }

    @Override
    public final Object a() {
        // Float division: 25 gives 0.25f and 150 gives 1.5f; the result is boxed as a Float.
        return percent / 100.0f;
    }
}
