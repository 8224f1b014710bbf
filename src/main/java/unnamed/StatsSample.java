package unnamed;

import android.util.Range;

/** One sample of BranchedCoroutine kind 23: a range of values. */
public final class StatsSample {
    public final Range<Integer> value;

    public StatsSample(Range<Integer> value) {
        this.value = value;
    }
}
