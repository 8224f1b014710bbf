package unnamed;

/** A brush that paints with a shader. */
public abstract class ShaderPaintBrush implements PaintBrush {
}
