package unnamed;

/** The direction text resolves to at an anchor: left to right or right to left. */
public enum ResolvedDirection {
    Ltr,
    Rtl
}
