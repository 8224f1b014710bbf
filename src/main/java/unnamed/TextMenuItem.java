package unnamed;

/** A text menu item: its title, and onClick, run with the MenuHost when it is chosen. */
public final class TextMenuItem extends MenuEntry {
    public final String title;
    public final ActionFunction onClick;

    public TextMenuItem(Object key, String title, ActionFunction onClick) {
        super(key);
        this.title = title;
        this.onClick = onClick;
    }
}
