package unnamed;

/** Holder of the packed int pair helpers; base is read only to load it, its value means nothing. */
public final class PackedInts {
    public static final int base = 0;

    private PackedInts() {
    }
}
