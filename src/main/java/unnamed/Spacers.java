/*
 * Forwards to SpacerHelper.spacer, so a Spacer sized by the modifier is placed in the calling
 * composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer, composer first ({@link SpacerHelper#spacer}). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerHelper.spacer(composer, modifier);
    }
}
