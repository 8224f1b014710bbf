/*
 * Three entry points to materializeModifier, which swaps a modifier's composed elements for what
 * their factories build in the current composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** materializeModifier: resolves the composed parts of a modifier for a layout node. */
public final class LayoutModifier {
    private LayoutModifier() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Takes the Composer c out of the UiComposer and goes through materialize.
     */
    public static Modifier resolve(UiComposer composer, Modifier modifier) {
        return materialize(composer.c, modifier);
    }

    /**
     * The same result as materialize under another name.
     */
    public static Modifier applyModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }
}
