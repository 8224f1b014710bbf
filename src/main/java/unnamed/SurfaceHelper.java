/*
 * Calls AnimatedVisibility inside a column, filling in defaults for the modifier and the label.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** ColumnScope.AnimatedVisibility; a null modifier or label takes the default. */
public final class SurfaceHelper {
    public static void animatedVisibility(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer, int changed) {
        // A null modifier becomes Modifier.Companion and a null label becomes
        // "AnimatedVisibility"; the trailing 0 marks no parameter as defaulted, so enter and exit
        // are used as given.
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier != null ? modifier : Modifier.Companion, enter, exit, label != null ? label : "AnimatedVisibility", content, composer, changed, 0);
    }
}
