package unnamed;

/** The markers a select clause's result is compared with (by identity). */
public final class SelectMarkers {
    /** The receive found the channel closed: there is no value. */
    public static final Object NONE = new Object() {
        @Override
        public String toString() {
            return "NO_RECEIVE_RESULT";
        }
    };

    private SelectMarkers() {
    }
}
