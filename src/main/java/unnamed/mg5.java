/*
 * Materializes a modifier's composed elements against the composer held in he1's c and returns the
 * resulting Modifier.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** materializeModifier under its obfuscated name. */
public final class mg5 {
    private mg5() {
    }

    public static Modifier d(he1 composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer.c, modifier);
    }
}
