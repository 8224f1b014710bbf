package unnamed;

/** A boxed packed pair of ints (a Compose IntOffset): x in the high 32 bits, y in the low. */
public final class PackedLong {
    public final long bits;

    public PackedLong(long bits) {
        this.bits = bits;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedLong && ((PackedLong) other).bits == bits;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(bits);
    }

    @Override
    public String toString() {
        return "(" + (int) (bits >> 32) + ", " + (int) bits + ")";
    }
}
