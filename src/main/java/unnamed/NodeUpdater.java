package unnamed;

import androidx.compose.runtime.Composer;

/** Updater.set: applies a layout node setter when the value is new (or the node is being inserted). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void setValue(Object setter, Composer composer, Object value) {
        ComposerSetter.set(setter, composer, value);
    }
}
