package unnamed;

/** A reusable float array of a fixed size (MatrixUtils.pool). */
public final class ScratchBuffer {
    public final float[] values;

    public ScratchBuffer(int size) {
        this.values = new float[size];
    }
}
