package unnamed;

import androidx.compose.runtime.Composer;

/** The key hash update of a layout node: the hash set through the setter (Updater.set). */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer sameComposer, KeyHashAction action) {
        Updater.set(setter, composer, hash);
    }
}
