package unnamed;

/** The per-app list's item key (kinds 0 and 1, grouped and plain list): the app's package name. */
public final class ItemKeys implements ActionFunction<Object, Object> {
    public final int kind;

    public ItemKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((InstalledApp) item).packageName;
    }
}
