package unnamed;

/** The receiver of SelectorFunction 19, which only checks its type. */
public interface Provider {
}
