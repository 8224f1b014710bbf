package unnamed;

/** The marker of a lazy value that is not computed yet. */
public final class CollectorDefaults {
    public static final CollectorDefaults DEFAULT = new CollectorDefaults();

    private CollectorDefaults() {
    }

    @Override
    public String toString() {
        return "UNINITIALIZED_VALUE";
    }
}
