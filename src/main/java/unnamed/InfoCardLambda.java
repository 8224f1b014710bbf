/*
 * Holds every argument of one InfoCard call so Compose can rerun it when recomposing. The
 * constructor stores each argument unchanged, and invoke passes them back in the same order with
 * the composer it is given.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.InfoCard: reruns it with the captured arguments. */
public final class InfoCardLambda implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String value;
    public final ActionFunction onValueChange;
    public final Modifier modifier;
    public final String placeholder;
    public final String supporting;
    public final boolean isError;
    public final boolean readOnly;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final float itemHeight;
    public final ContentFunction trailingIcon;
    public final boolean highlighted;
    public final ValueProvider onInfo;
    public final KeyboardOptions keyboardOptions;
    /**
     * InfoCard's three trailing int arguments, kept in the order they were captured.
     */
    public final int flags;
    public final int flags1;
    public final int flags2;

    public InfoCardLambda(String title, String value, ActionFunction onValueChange, Modifier modifier, String placeholder, String supporting, boolean isError, boolean readOnly, boolean singleLine, int minLines, int maxLines, float itemHeight, ContentFunction trailingIcon, boolean highlighted, ValueProvider onInfo, KeyboardOptions keyboardOptions, int flags, int flags1, int flags2) {
        this.title = title;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.supporting = supporting;
        this.isError = isError;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.itemHeight = itemHeight;
        this.trailingIcon = trailingIcon;
        this.highlighted = highlighted;
        this.onInfo = onInfo;
        this.keyboardOptions = keyboardOptions;
        this.flags = flags;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    /**
     * The Integer argument is ignored, and all flags come from the captured call.
     */
    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting the lowest bit of the first word asks InfoCard to run rather than skip, so
        // captured flags 6 become 7. updateChangedFlags then adjusts the saved change bits of the
        // first two words for a restart. flags2 goes through as captured.
        AppComposablesKt.InfoCard(title, value, onValueChange, modifier, placeholder, supporting, isError, readOnly, singleLine, minLines, maxLines, itemHeight, trailingIcon, highlighted, onInfo, keyboardOptions, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), RecomposeScopeImplKt.updateChangedFlags(flags1), flags2);
        return Unit.INSTANCE;
    }
}
