/*
 * Wraps one call to SlotLayouts.render as a two-argument composable callback. The constructor used
 * sets the variant. Variant 0 checks the change flags, wraps the call in two replace groups, and
 * skips the group otherwise. Variant 1 always renders and passes flags from changedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class SwitchableComposable implements TwoArgFunction {
    public final int variant;
    public final TwoArgFunction config;
    public final TwoArgFunction firstContent;
    public final TwoArgFunction secondContent;
    public final TextStyle textStyle;
    public final long primaryColor;
    public final long secondaryColor;

    /**
     * firstContent and config swap places between the two constructors' parameter lists, but both
     * constructors store them in the same fields.
     */
    public SwitchableComposable(TwoArgFunction firstContent, TwoArgFunction config, TwoArgFunction secondContent, TextStyle textStyle, long primaryColor, long secondaryColor) {
        this.variant = 0;
        this.firstContent = firstContent;
        this.config = config;
        this.secondContent = secondContent;
        this.textStyle = textStyle;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    public SwitchableComposable(TwoArgFunction config, TwoArgFunction firstContent, TwoArgFunction secondContent, TextStyle textStyle, long primaryColor, long secondaryColor, int changed) {
        this.variant = 1;
        this.config = config;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.textStyle = textStyle;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        kotlin.Unit unit = UnitResult.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) first;
                int intValue = ((Number) second).intValue();
                // When rendering is not needed, skipToGroupEnd keeps the previous content.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Two nested groups. Each startReplaceGroup needs a matching endReplaceGroup, closed
                    // innermost first.
                    composer.startReplaceGroup(-168956728);
                    composer.startReplaceGroup(-942207887);
                    SlotLayouts.render(this.config, this.firstContent, this.secondContent, this.textStyle, this.primaryColor, this.secondaryColor, composer, 0);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                // Variant 1 ignores the second argument and has no skip path.
                SlotLayouts.render(this.config, this.firstContent, this.secondContent, this.textStyle, this.primaryColor, this.secondaryColor, composer, ModifierFactory.changedFlags(1));
                return unit;
            }
        }
    }
}
