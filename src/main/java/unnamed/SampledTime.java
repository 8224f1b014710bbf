/*
 * tm3 record carrying one nanosecond timestamp: worldEpoch copies it into a new record with
 * another id, and ndEpochAnchor overwrites it from another record.
 */
package unnamed;

public final class SampledTime extends tm3 {
    public long sampledAtNanos;

    public SampledTime(long id, long sampledAtNanos) {
        super(id);
        this.sampledAtNanos = sampledAtNanos;
    }

    @Override
    public final tm3 worldEpoch(long id) {
        return new SampledTime(id, this.sampledAtNanos);
    }

    @Override
    public final void ndEpochAnchor(tm3 record) {
        // A null record throws NullPointerException here, and a record that is not a SampledTime
        // throws ClassCastException on the next line.
        record.getClass();
        this.sampledAtNanos = ((SampledTime) record).sampledAtNanos;
    }
}
