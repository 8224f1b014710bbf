package unnamed;

import androidx.compose.runtime.Composer;

/** Updater.set of a layout node ({@link ComposerSetter#set}) and the key hash step, which Compose 1.9 leaves to set. */
public final class Updater {
    private Updater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        ComposerSetter.set(setter, composer, value);
    }

    public static void apply(KeyHashAction action, Composer composer) {
    }
}
