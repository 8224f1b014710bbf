package unnamed;

/** A successful result with the ratio it reached. */
public final class SuccessState extends ResultState {
    public final float ratio;

    public SuccessState(float ratio) {
        this.ratio = ratio;
    }
}
