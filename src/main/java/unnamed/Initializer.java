package unnamed;

/** The instance EmptyLongArrays constructs (and drops) while its class is set up. */
public final class Initializer {
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }
}
