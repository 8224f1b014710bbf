package unnamed;

/** A result that gives an m13 (c). */
public abstract class y35 {
    public abstract m13 c();
}
