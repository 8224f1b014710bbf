package unnamed;

/** One value handed to an OnValueListener. */
public final class ValueUpdate {
    public final Object value;

    public ValueUpdate(Object value) {
        this.value = value;
    }
}
