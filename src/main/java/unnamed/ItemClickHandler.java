package unnamed;

import kotlin.Unit;

/** Lambda group of click handlers, chosen by kind. Kind 4: a per-app row hands its package to the toggle. */
public final class ItemClickHandler implements ValueProvider {
    public final int kind;
    public final ActionFunction onToggle;
    public final InstalledApp app;

    public ItemClickHandler(int kind, ActionFunction onToggle, InstalledApp app) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.app = app;
    }

    @Override
    public Object invoke() {
        onToggle.invoke(app.packageName);
        return Unit.INSTANCE;
    }
}
