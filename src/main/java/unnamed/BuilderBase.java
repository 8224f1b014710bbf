package unnamed;

/** A ScaleBuilder over another one. */
public abstract class BuilderBase implements ScaleBuilder {
    public final ScaleBuilder base;

    public BuilderBase(ScaleBuilder base) {
        this.base = base;
    }
}
