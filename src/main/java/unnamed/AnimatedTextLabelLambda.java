/*
 * Holds the arguments of one AnimatedTextLabel call, so Compose can rerun that call with a fresh
 * composer when its scope restarts. invoke hands every field back in the order they were captured,
 * so the fields must match AnimatedTextLabel's parameter order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppComposablesKt.AnimatedTextLabel: reruns it with the captured arguments. */
public final class AnimatedTextLabelLambda implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Modifier modifier;
    public final TextColorToken style;
    public final long color;
    public final TextAlignEnum fontWeight;
    public final TextStyleFactory textAlign;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final VariantHolder alignment;
    /**
     * This is the first changed-flags word of the original call. invoke sets its bit 0 before the
     * flags are rewritten for the rerun.
     */
    public final int flags;
    /**
     * This is the second flags word. It is passed back unchanged.
     */
    public final int flags1;

    public AnimatedTextLabelLambda(String text, Modifier modifier, TextColorToken style, long color, TextAlignEnum fontWeight, TextStyleFactory textAlign, int overflow, boolean softWrap, int maxLines, VariantHolder alignment, int flags, int flags1) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.alignment = alignment;
        this.flags = flags;
        this.flags1 = flags1;
    }

    /**
     * The Integer argument is ignored. Only the captured values and the composer reach the rerun.
     */
    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 marks the rerun as forced before updateChangedFlags adjusts the word. For
        // example, flags 0x6 becomes 0x7 before updateChangedFlags adjusts it.
        AppComposablesKt.AnimatedTextLabel(text, modifier, style, color, fontWeight, textAlign, overflow, softWrap, maxLines, alignment, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags1);
        return Unit.INSTANCE;
    }
}
