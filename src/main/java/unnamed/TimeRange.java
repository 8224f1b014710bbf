/*
 * Immutable time range with an inclusive flag; merge builds one range covering two.
 */
package unnamed;

public final class TimeRange {
    public final long start;
    public final long end;
    public final boolean inclusive;

    public TimeRange(final long start, final long end, final boolean inclusive) {
        this.start = start;
        this.end = end;
        this.inclusive = inclusive;
    }

    /**
     * End is the larger end, for example 10 from ends 10 and 8; start comes from DeltaMath.min of
     * the starts, and the result is inclusive if either input is.
     */
    public final TimeRange merge(final TimeRange other) {
        return new TimeRange(
                DeltaMath.min(this.start, other.start),
                Math.max(this.end, other.end),
                this.inclusive || other.inclusive
        );
    }
}
