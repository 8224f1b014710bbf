package unnamed;

/** One entry of a MenuSpec; key identifies it (one of MenuActions for the system actions). */
public abstract class MenuEntry {
    public final Object key;

    public MenuEntry(Object key) {
        this.key = key;
    }
}
