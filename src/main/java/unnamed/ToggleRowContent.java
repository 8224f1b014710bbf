package unnamed;

/**
 * kind 0 shows the primary and secondary switches; any other kind shows the tertiary and
 * quaternary ones.
 */
public final class ToggleRowContent implements ComposableFunction3 {
    public final int kind;
    public final MutableStateHolder flag;
    public final MainViewModel owner;

    public ToggleRowContent(MainViewModel mainViewModel, MutableStateHolder flag, int kind) {
        this.kind = kind;
        this.owner = mainViewModel;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        y34 unit = y34.a;
        EmptyMarker empty = ThemeDefaults.EMPTY;
        MutableStateHolder flag = this.flag;
        MainViewModel owner = this.owner;
        switch (this.kind) {
            case 0: {
                ScopeBox scope = (ScopeBox) object;
                he1 composer = (he1) object2;
                int changed = (Integer) object3;
                scope.getClass();
                // When this check fails, composer.U() skips the group. This check masks with 0x11
                // rather than the 3 used by the two-argument bodies.
                if (com.symeno.app.R(changed & 1, (changed & 0x11) != 16)) {
                    boolean primaryOn = ((FeatureFlags) flag.getValue()).isPrimaryOn();
                    // The | makes both checks run every time. The handler is rebuilt when owner or
                    // flag changes.
                    boolean invalid = composer.h(owner) | composer.f(flag);
                    Object remembered = composer.O();
                    if (invalid || remembered == empty) {
                        // The ToggleLambda index (0 to 3) must stay paired with the getter read
                        // for the same switch.
                        remembered = new ToggleLambda(owner, flag, 0);
                        composer.j0(remembered);
                    }
                    ActionFunction onToggle = (ActionFunction) remembered;
                    // The first argument gives the switch's position within a pair of two.
                    z72 firstSpacing = SpacingDefaults.spacing(0, 2, composer);
                    ToggleSwitch.show(primaryOn, onToggle, ToggleIcons.ICON_A, firstSpacing, null, false, null, null, null, composer, 384, 0, 8176);
                    boolean secondaryOn = ((FeatureFlags) flag.getValue()).isSecondaryOn();
                    z72 secondSpacing = SpacingDefaults.spacing(1, 2, composer);
                    boolean invalid2 = composer.h(owner) | composer.f(flag);
                    Object remembered2 = composer.O();
                    if (invalid2 || remembered2 == empty) {
                        remembered2 = new ToggleLambda(owner, flag, 1);
                        composer.j0(remembered2);
                    }
                    ActionFunction onToggle2 = (ActionFunction) remembered2;
                    // Only the secondary switch gets trailing content, so its final mask arguments
                    // (384, 4080) differ from the others.
                    ComposableFunction0 trailing = ComposableLambdas.d(1184053793, new PageLambda(flag, 2), composer);
                    ToggleSwitch.show(secondaryOn, onToggle2, ToggleIcons.ICON_B, secondSpacing, null, false, null, null, trailing, composer, 384, 384, 4080);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                ScopeBox scope = (ScopeBox) object;
                he1 composer = (he1) object2;
                int changed = (Integer) object3;
                scope.getClass();
                if (com.symeno.app.R(changed & 1, (changed & 0x11) != 16)) {
                    boolean tertiaryOn = ((FeatureFlags) flag.getValue()).isTertiaryOn();
                    boolean invalid = composer.h(owner) | composer.f(flag);
                    Object remembered = composer.O();
                    if (invalid || remembered == empty) {
                        remembered = new ToggleLambda(owner, flag, 2);
                        composer.j0(remembered);
                    }
                    ActionFunction onToggle = (ActionFunction) remembered;
                    z72 firstSpacing = SpacingDefaults.spacing(0, 2, composer);
                    ToggleSwitch.show(tertiaryOn, onToggle, ToggleIcons.ICON_C, firstSpacing, null, false, null, null, null, composer, 384, 0, 8176);
                    boolean quaternaryOn = ((FeatureFlags) flag.getValue()).isQuaternaryOn();
                    boolean invalid2 = composer.h(owner) | composer.f(flag);
                    Object remembered2 = composer.O();
                    if (invalid2 || remembered2 == empty) {
                        remembered2 = new ToggleLambda(owner, flag, 3);
                        composer.j0(remembered2);
                    }
                    ActionFunction onToggle2 = (ActionFunction) remembered2;
                    z72 secondSpacing = SpacingDefaults.spacing(1, 2, composer);
                    ToggleSwitch.show(quaternaryOn, onToggle2, ToggleIcons.ICON_D, secondSpacing, null, false, null, null, null, composer, 384, 0, 8176);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
