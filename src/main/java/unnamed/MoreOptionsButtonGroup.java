/*
 * Composable for a button group's more-options control. It resolves default colors, shapes,
 * modifier and enabled flag, loads a localized title, and wraps the button content in a tooltip
 * box that shows that title. A static block fixes the shared spacing and shape. The resolved
 * values feed both the content lambda and the restart lambda, so a recomposition reuses them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import com.symeno.app.R;

public final class MoreOptionsButtonGroup {

    public static final MoreOptionsButtonGroup INSTANCE = new MoreOptionsButtonGroup();

    public static final float spacing;
    public static final BrushHolder shape;

    static {
        new ScaleSpec(12.0f, new ScaleHelper(20));
        FixedCornerSize cornerSize = CornerSizes.defaultSize;
        // Spacing is fixed at 2, and the shape is read from ShapeTokens.buttonShape when the class
        // loads.
        spacing = 2.0f;
        shape = ShapeTokens.buttonShape;
    }

    public final void MoreOptions(FlagHolder state, Modifier modifier, boolean enabled, ContentColorSpec colors,
            ButtonShapeSpec innerPadding, Composer $composer, int $changed) {
        $composer.startRestartGroup(1050099185);
        int $dirty;
        // The state is checked for a new instance only when the caller hasn't already supplied its
        // change bits in $changed & 6.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int $dirty1 = $dirty | 0x1b0;
        if (($changed & 0xc00) == 0) {
            $dirty1 = $dirty | 0x5b0;
        }
        int $dirty2 = 0x30000 | (($changed & 0x6000) == 0 ? $dirty1 | 0x2000 : $dirty1);
        Modifier modifier2;
        ContentColorSpec colors2;
        ButtonShapeSpec innerPadding2;
        if ($composer.shouldExecute((0x12493 & $dirty2) != 74898, $dirty2 & 1)) {
            $composer.startDefaults();
            // Caller values are kept only when bit 0 of $changed is set and defaults aren't
            // invalid. Otherwise the passed modifier, enabled, colors and innerPadding are all
            // replaced: enabled becomes true and the modifier becomes Dimens.INSTANCE.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                modifier2 = modifier;
                colors2 = colors;
                innerPadding2 = innerPadding;
            } else {
                colors2 = ButtonColorDefaults.colors(ButtonColorTokens.standard, $composer);
                innerPadding2 = ButtonShapeDefaults.shapes($composer);
                modifier2 = Dimens.INSTANCE;
                enabled = true;
            }
            $composer.endDefaults();
            // The localized title serves as the tooltip text and is also passed to the button
            // content.
            String title = StringResources.getString(R.string.m3c_button_group_more_options, $composer);
            Tooltips.tooltipBox(TooltipPositions.rememberProvider(390, $composer),
                    ComposableLambdas.rememberLambda(-1592749658, new StringContent(title, 2), $composer),
                    Tooltips.rememberState(0, 7, $composer), null, false,
                    ComposableLambdas.rememberLambda(-519192434,
                            new MoreOptionsContent(state, modifier2, enabled, colors2, innerPadding2, title), $composer),
                    $composer, 100663344, 248);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
            colors2 = colors;
            innerPadding2 = innerPadding;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved values rather than the raw arguments, along
            // with the original $changed.
            scope.updateScope(new ButtonGroupRestart(this, state, modifier2, enabled, colors2, innerPadding2, $changed, 1));
        }
    }
}
