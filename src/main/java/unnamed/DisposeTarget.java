package unnamed;

/** The owner a DisposeAction is bound to. */
public interface DisposeTarget {
}
