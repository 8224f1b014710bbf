package unnamed;

import android.util.Range;

/** Gathers ranges into the one range that spans them all (BranchedCoroutine kind 23). */
public final class StatsBuilder {
    /** What build gives: the bounds of every range added. */
    public static final class Stats {
        public final Bounds bounds;

        Stats(Range<Integer> range) {
            this.bounds = new Bounds(range);
        }
    }

    /** The spanning range. */
    public static final class Bounds {
        private final Range<Integer> range;

        Bounds(Range<Integer> range) {
            this.range = range;
        }

        public Range<Integer> getRange() {
            return range;
        }
    }

    private Range<Integer> range;

    public void add(Range<Integer> value) {
        range = range == null ? value : range.extend(value);
    }

    public Stats build() {
        return new Stats(range == null ? new Range<>(0, 0) : range);
    }
}
