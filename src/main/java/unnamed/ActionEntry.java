package unnamed;

/** A semantics action: its label (may be null) and what it does. */
public final class ActionEntry {
    public final String label;
    public final ValueProvider action;

    public ActionEntry(String label, ValueProvider action) {
        this.label = label;
        this.action = action;
    }
}
