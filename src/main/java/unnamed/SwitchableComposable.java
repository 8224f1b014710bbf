package unnamed;

/**
 * The constructor used sets variant. Variant 0 checks shouldRender inside two groups, and variant
 * 1 always renders with recomputed flags.
 */
public final class SwitchableComposable implements TwoArgFunction {
    public final int variant;
    public final ContentConfig config;
    public final TwoArgFunction firstContent;
    public final TwoArgFunction secondContent;
    public final ServerInfo textStyle;
    public final long primaryColor;
    public final long secondaryColor;

    public SwitchableComposable(TwoArgFunction firstContent, ContentConfig config, TwoArgFunction secondContent, ServerInfo textStyle, long primaryColor, long secondaryColor) {
        this.variant = 0;
        this.firstContent = firstContent;
        this.config = config;
        this.secondContent = secondContent;
        this.textStyle = textStyle;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    /**
     * changed is accepted but not stored. Invoke passes changedFlags(1) instead.
     */
    public SwitchableComposable(ContentConfig config, TwoArgFunction firstContent, TwoArgFunction secondContent, ServerInfo textStyle, long primaryColor, long secondaryColor, int changed) {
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
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) first;
                int intValue = ((Number) second).intValue();
                // When rendering is not needed, skipGroup keeps the previous content.
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // Two nested groups. Each beginGroup needs a matching finishGroup, closed
                    // innermost first.
                    composer.beginGroup(-168956728);
                    composer.beginGroup(-942207887);
                    SlotLayouts.render(this.config, this.firstContent, this.secondContent, this.textStyle, this.primaryColor, this.secondaryColor, composer, 0);
                    composer.finishGroup(false);
                    composer.finishGroup(false);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Variant 1 ignores the second argument and never skips.
            default: {
                UiComposer composer = (UiComposer) first;
                SlotLayouts.render(this.config, this.firstContent, this.secondContent, this.textStyle, this.primaryColor, this.secondaryColor, composer, ModifierFactory.changedFlags(1));
                return unit;
            }
        }
    }
}
