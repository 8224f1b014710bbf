package unnamed;

/** A closed range of ints, first..last; empty when last is below first. */
public final class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
