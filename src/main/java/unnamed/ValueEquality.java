package unnamed;

/** A boxed packed value (an inline value class in its boxed form); value is the packed long. */
public final class ValueEquality {
    public final long value;

    public ValueEquality(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueEquality && ((ValueEquality) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
