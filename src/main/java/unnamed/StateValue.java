package unnamed;

/** A read-only Compose State, as the config screens read a collected flow. */
public interface StateValue {
    Object getValue();
}
