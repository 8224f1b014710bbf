package unnamed;

import androidx.compose.runtime.State;

import java.util.Set;

/** The per-app order's first key (kind 1): false for an app in the selection, so selected apps sort first. */
public final class SelectionKey implements ActionFunction<Object, Object> {
    public final State selection;
    public final int kind;

    public SelectionKey(State selection, int kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return !((Set) selection.getValue()).contains(((InstalledApp) item).packageName);
    }
}
