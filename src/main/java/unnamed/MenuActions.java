package unnamed;

/** The keys of the text actions that have a system menu id. */
public final class MenuActions {
    public static final Object CUT = "cut";
    public static final Object COPY = "copy";
    public static final Object PASTE = "paste";
    public static final Object SELECT_ALL = "selectAll";
    public static final Object AUTOFILL = "autofill";

    private MenuActions() {
    }
}
