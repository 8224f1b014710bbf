package unnamed;

import androidx.compose.runtime.Composer;

/** Updater.set: applies a node setter when its value is new (ComposerSetter under another name). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        ComposerSetter.set(setter, composer, value);
    }

    /** {@link #set} with the composer under its obfuscated name. */
    public static void set(Object setter, he1 composer, Object value) {
        set(setter, composer.c, value);
    }

    /** {@link #set} under the name the settings page calls it by. */
    public static void setValue(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }
}
