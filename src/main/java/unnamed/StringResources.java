/*
 * Static shortcuts for Compose's stringResource. The methods stringResource, getString, stringOf
 * and get all resolve a resource id for the given composer with changed flags 0. The he1 and
 * UiComposer overloads pass on their c field. Two methods, format and formattedString, fill the
 * string's placeholders from args. renderIcon is the odd one out and forwards every argument to
 * IconButtons.outlined.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource under the names the code calls it by. */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String resolve(int id, he1 composer) {
        return StringResources_androidKt.stringResource(id, composer.c, 0);
    }

    public static String getString(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringOf(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** An outlined icon button (IconButtons.outlined) under the name LabeledIconContent calls it by. */
    public static void renderIcon(ValueProvider onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, BorderStroke border,
            MutableInteractionSource interactionSource, Object content, he1 composer, int changed) {
        // Forwards every argument in the same order, the changed flags included.
        IconButtons.outlined(onClick, modifier, enabled, shape, colors, border, interactionSource, content, composer, changed);
    }

    public static String get(int id, UiComposer composer) {
        // Delegates to the Composer overload below, so both resolve an id the same way.
        return get(id, composer.c);
    }

    public static String get(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String format(int id, Object[] args, Composer composer) {
        // Placeholders follow String.format rules: a string "%1$d servers" with args {3} gives "3
        // servers".
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String formattedString(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }
}
