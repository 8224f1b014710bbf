package unnamed;

/** A boxed packed pair of ints (a Compose IntSize): the first in the high 32 bits, the second in the low. */
public final class PackedValue {
    public final long bits;

    public PackedValue(long bits) {
        this.bits = bits;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedValue && ((PackedValue) other).bits == bits;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(bits);
    }

    @Override
    public String toString() {
        return (int) (bits >> 32) + " x " + (int) bits;
    }
}
