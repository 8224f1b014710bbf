package unnamed;

/** The two axes a Transformer sets an offset on. */
public enum Axis {
    X,
    Y
}
