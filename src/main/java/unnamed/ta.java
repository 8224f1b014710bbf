package unnamed;

/** A source of an m13. */
public interface ta {
    m13 d();
}
