package unnamed;

/** A brush that paints a text or shape (the Phase a style reports). */
public interface PaintBrush extends Phase {
}
