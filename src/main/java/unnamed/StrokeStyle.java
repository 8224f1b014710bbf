package unnamed;

/** Paints the outline: width and miter limit in pixels; join 0 miter, 1 round, 2 bevel; cap 0 butt, 1 round, 2 square. */
public final class StrokeStyle extends PaintStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
