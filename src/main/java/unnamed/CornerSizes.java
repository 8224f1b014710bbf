package unnamed;

/** Corner sizes of the button shapes: the default is square (0 dp). */
public final class CornerSizes {
    public static final FixedCornerSize defaultSize = new FixedCornerSize(0.0f);

    private CornerSizes() {
    }
}
