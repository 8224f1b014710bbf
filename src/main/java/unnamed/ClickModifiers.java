package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/** Modifier.semantics without merging the descendants; Modifier.clickable. */
public final class ClickModifiers {
    public static Modifier semantics(Modifier modifier, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, false, properties);
    }

    /**
     * The settings page's update card: onGloballyPositioned, its callback gets the card's
     * LayoutCoordinates on each layout (ClickAction kind 3 records where the card sits).
     */
    public static Modifier clickable(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    /** Modifier.clickable; mask bit 1 leaves enabled at its default, true. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, ValueProvider onClick, int mask) {
        return ModifierHelper2.clickable(modifier, null, null, (mask & 1) != 0 || enabled, null, onClick, 16);
    }
}
