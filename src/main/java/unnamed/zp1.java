package unnamed;

/** A Compose IntSize (width in the high 32 bits, height in the low), boxed, under its obfuscated name. */
public final class zp1 {
    public final long packedValue;

    public zp1(long packedValue) {
        this.packedValue = packedValue;
    }

    /** IntSize equality of two packed values. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zp1 && ((zp1) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return (int) (packedValue >> 32) + " x " + (int) packedValue;
    }
}
