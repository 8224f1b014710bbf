/*
 * Value object for a pending mouse-wheel scroll amount, its timestamp and an apply-immediately
 * flag. merge combines two deltas, and equality compares value through ClockEvent.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta other) {
        // Values are added with ClockEvent.plus and the later timestamp is kept, so 100 and 120
        // give 120; the flag comes from this delta and other's flag is dropped.
        return new MouseWheelScrollDelta(ClockEvent.plus(value, other.value), Math.max(timeMillis, other.timeMillis), shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MouseWheelScrollDelta) {
                MouseWheelScrollDelta other = (MouseWheelScrollDelta) o;
                if (ClockEvent.areEqual(value, other.value) && timeMillis == other.timeMillis && shouldApplyImmediately == other.shouldApplyImmediately) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes value and timeMillis through ExceptionFactory.combine, then adds the flag's hash.
        int f = ExceptionFactory.combine(Long.hashCode(value) * 31, 31, timeMillis);
        return Boolean.hashCode(shouldApplyImmediately) + f;
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + ClockEvent.describe(value) + ", timeMillis=" + timeMillis + ", shouldApplyImmediately=" + shouldApplyImmediately + ")";
    }
}
