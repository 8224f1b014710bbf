/*
 * Segmented-button row content that shows two ToggleSwitch entries per kind. Kind 0 shows the
 * primary and secondary values of a FeatureFlags State with icons A and B; any other kind shows
 * the tertiary and quaternary values with icons C and D. Each switch reads the current value from
 * flag, gets a remembered ToggleLambda tied to the view model, flag and an index from 0 to 3, and
 * a shape from SpacingDefaults for position 0 or 1 of 2. Only the second switch of kind 0 gets
 * trailing content.
 */
package unnamed;

import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;

public final class ToggleRowContent implements ComposableFunction3 {
    public final int kind;
    public final State flag;
    public final MainViewModel owner;

    /**
     * kind 0 selects the first branch, and any other value selects the second.
     */
    public ToggleRowContent(MainViewModel mainViewModel, State flag, int kind) {
        this.kind = kind;
        this.owner = mainViewModel;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        Object empty = ThemeDefaults.EMPTY;
        State flag = this.flag;
        MainViewModel owner = this.owner;
        switch (this.kind) {
            case 0: {
                MultiChoiceSegmentedButtonRowScope scope = (MultiChoiceSegmentedButtonRowScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                // A null scope throws NullPointerException before anything is drawn.
                scope.getClass();
                // changed & 0x11 equal to 16 allows a skip when the composer permits one: changed
                // 16 may skip, while 17 or 0 runs the body. A skipped call goes to skipToGroupEnd.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean primaryOn = ((FeatureFlags) flag.getValue()).isPrimaryOn();
                    // The ToggleLambda is rebuilt when the view model instance or the flag State
                    // object changes, or when nothing is stored yet; a new FeatureFlags value
                    // inside the same State reuses the stored lambda.
                    boolean invalid = composer.changedInstance(owner) | composer.changed(flag);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ToggleLambda(owner, flag, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionFunction onToggle = (ActionFunction) remembered;
                    Shape firstSpacing = SpacingDefaults.spacing(0, 2, composer);
                    ToggleSwitch.show(scope, primaryOn, onToggle, ToggleIcons.ICON_A, firstSpacing, null, false, null, null, null, composer, 384, 0, 8176);
                    boolean secondaryOn = ((FeatureFlags) flag.getValue()).isSecondaryOn();
                    Shape secondSpacing = SpacingDefaults.spacing(1, 2, composer);
                    // The second remembered slot follows the first in a fixed order on every
                    // composition, so adding or removing a remember call between them shifts which
                    // value each slot returns.
                    boolean invalid2 = composer.changedInstance(owner) | composer.changed(flag);
                    Object remembered2 = composer.rememberedValue();
                    if (invalid2 || remembered2 == empty) {
                        // Index 1 ties this lambda to the secondary switch; the other branch uses
                        // indexes 2 and 3.
                        remembered2 = new ToggleLambda(owner, flag, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    ActionFunction onToggle2 = (ActionFunction) remembered2;
                    // The trailing content is a composable lambda wrapping PageLambda(flag, 2);
                    // the other three switches pass null in that position.
                    ComposableFunction0 trailing = ComposableLambdas.d(1184053793, new PageLambda(flag, 2), composer);
                    ToggleSwitch.show(scope, secondaryOn, onToggle2, ToggleIcons.ICON_B, secondSpacing, null, false, null, null, trailing, composer, 384, 384, 4080);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MultiChoiceSegmentedButtonRowScope scope = (MultiChoiceSegmentedButtonRowScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                scope.getClass();
                // This uses the same skip rule and the same remembered-slot order as kind 0.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean tertiaryOn = ((FeatureFlags) flag.getValue()).isTertiaryOn();
                    boolean invalid = composer.changedInstance(owner) | composer.changed(flag);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ToggleLambda(owner, flag, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionFunction onToggle = (ActionFunction) remembered;
                    Shape firstSpacing = SpacingDefaults.spacing(0, 2, composer);
                    ToggleSwitch.show(scope, tertiaryOn, onToggle, ToggleIcons.ICON_C, firstSpacing, null, false, null, null, null, composer, 384, 0, 8176);
                    boolean quaternaryOn = ((FeatureFlags) flag.getValue()).isQuaternaryOn();
                    boolean invalid2 = composer.changedInstance(owner) | composer.changed(flag);
                    Object remembered2 = composer.rememberedValue();
                    if (invalid2 || remembered2 == empty) {
                        remembered2 = new ToggleLambda(owner, flag, 3);
                        composer.updateRememberedValue(remembered2);
                    }
                    ActionFunction onToggle2 = (ActionFunction) remembered2;
                    Shape secondSpacing = SpacingDefaults.spacing(1, 2, composer);
                    ToggleSwitch.show(scope, quaternaryOn, onToggle2, ToggleIcons.ICON_D, secondSpacing, null, false, null, null, null, composer, 384, 0, 8176);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
