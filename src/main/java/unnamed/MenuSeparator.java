package unnamed;

/** Starts a new group of menu items. */
public final class MenuSeparator extends MenuEntry {
    public MenuSeparator(Object key) {
        super(key);
    }
}
