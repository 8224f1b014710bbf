/*
 * Layout node that keeps the last offset it received and calls callback with a zp1 only when a new
 * offset differs from that stored value.
 */
package unnamed;

public final class OffsetModifierNode extends na2 implements m72 {
    public sc1 callback;
    public long offset;

    @Override
    public final boolean G0() {
        return true;
    }

    @Override
    public final void c(long newOffset) {
        // zp1.a decides sameness, so repeating an offset equal to the stored one fires no
        // callback.
        if (!zp1.a(this.offset, newOffset)) {
            // The callback runs before the field is updated, so during the callback this.offset
            // still holds the previous value.
            this.callback.k(new zp1(newOffset));
            this.offset = newOffset;
        }
    }
}
