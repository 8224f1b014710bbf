package unnamed;

/** How a shape or text is painted: filled (FillStyle) or stroked (StrokeStyle). */
public abstract class PaintStyle {
}
