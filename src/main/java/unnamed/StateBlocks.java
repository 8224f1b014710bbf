/*
 * Holds four shared ComposableFunction0 instances built at class load, plus rememberBooleanState.
 * That method keeps a MutableStateHolder initialised to false in the composition, pairs it with a
 * StateEffect tied to an InteractionSource, and rebuilds the effect when that source changes.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

public abstract class StateBlocks {
    public static final ComposableFunction0 blockOne = new ComposableFunction0(2094288676, false, new ComposableIconsLambda(6));
    public static final ComposableFunction0 blockTwo = new ComposableFunction0(-1342205566, false, new PriorityConfigFactory(4));

    static {
        new ComposableFunction0(-1230986050, false, new ComposableIconsLambda(3));
        new ComposableFunction0(1921811868, false, new PriorityConfigFactory(3));
    }

    public static final ComposableFunction0 blockThree = new ComposableFunction0(-2101264077, false, new ComposableIconsLambda(4));
    public static final ComposableFunction0 blockFour = new ComposableFunction0(37575796, false, new ComposableIconsLambda(5));

    public static final MutableStateHolder rememberBooleanState(InteractionSource scope, he1 composer, int changed) {
        // The holder is built from StateFactory.j(Boolean.FALSE) only when composer.O() returns
        // ThemeDefaults.EMPTY.
        Object state = composer.O();
        Object empty = ThemeDefaults.EMPTY;
        if (state == empty) {
            state = StateFactory.j(Boolean.FALSE);
            composer.j0(state);
        }
        MutableStateHolder holder = (MutableStateHolder) state;
        // Bits 1 to 3 of changed describe scope, with (changed & 0xe) ^ 6 computed first. A value
        // of 4 forces a rebuild ((4 ^ 6) = 2, but (4 & 6) == 4). A value of 2 never does ((2 ^ 6)
        // = 4, not above 4). For 0, 6 > 4 holds, so composer.f(scope) decides.
        boolean scopeChanged = (changed & 0xe ^ 6) > 4 && composer.f(scope) || (changed & 6) == 4;
        Object state2 = composer.O();
        if (scopeChanged || state2 == empty) {
            state2 = new StateEffect(scope, holder, null, 0);
            composer.j0(state2);
        }
        // The caller receives the same holder that was handed to StateEffect.
        EffectHelper.runEffect((BinaryFunction) state2, composer, scope);
        return holder;
    }
}
