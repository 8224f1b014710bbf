package unnamed;

/** A value that can be read at any time (a Compose State as the settings page holds it). */
public interface ObservableValue {
    Object getValue();
}
