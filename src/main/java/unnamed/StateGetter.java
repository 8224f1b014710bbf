package unnamed;

/** A handle to a state: get reads its current value. */
public interface StateGetter extends Handle {
    Object get();
}
