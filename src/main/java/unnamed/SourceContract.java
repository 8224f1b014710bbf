package unnamed;

/** The contract BaseSource ties its subclasses to; it declares no members. */
public interface SourceContract {
}
