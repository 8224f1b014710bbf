/*
 * String-change callback that passes an updated TurnableConfig to the wrapped callback. caseIndex
 * picks which argument of TurnableConfig.copy gets the new string, and each case passes its own
 * mask argument. Indexes 0 to 4 have their own cases, and any other value takes the default.
 * Nothing is passed on while enabled is true.
 */
package unnamed;

import kotlin.Unit;

public final class TextFieldCallback implements ActionFunction {
    public final int caseIndex;
    public final boolean enabled;
    public final ActionFunction callback;
    public final TurnableConfig state;

    public TextFieldCallback(boolean z, ActionFunction action, TurnableConfig turnableState, int i) {
        this.caseIndex = i;
        this.enabled = z;
        this.callback = action;
        this.state = turnableState;
    }

    @Override // unnamed.ActionFunction
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ActionFunction cb = this.callback;
        boolean enabled = this.enabled;
        switch (i) {
            case 0:
                String it = (String) obj;
                // Dereferences the string, so a null argument throws NullPointerException before
                // anything is passed on.
                it.getClass();
                // The callback runs only when enabled is false. Either way the method returns
                // Unit.
                if (!enabled) {
                    // Counting after state, the string goes in the fourth argument here. Cases 1,
                    // 2, 3, 4 and default use the third, second, tenth, first and seventh. The
                    // other arguments are null, 0 or false.
                    cb.invoke(TurnableConfig.copy(state, null, null, null, it, null, null, null, 0, false, null, null, null, null, 8183));
                }
                return unit;
            case 1:
                String it2 = (String) obj;
                it2.getClass();
                if (!enabled) {
                    cb.invoke(TurnableConfig.copy(state, null, null, it2, null, null, null, null, 0, false, null, null, null, null, 8187));
                }
                return unit;
            case 2:
                String it3 = (String) obj;
                it3.getClass();
                if (!enabled) {
                    cb.invoke(TurnableConfig.copy(state, null, it3, null, null, null, null, null, 0, false, null, null, null, null, 8189));
                }
                return unit;
            case 3:
                String it4 = (String) obj;
                it4.getClass();
                if (!enabled) {
                    cb.invoke(TurnableConfig.copy(state, null, null, null, null, null, null, null, 0, false, it4, null, null, null, 7679));
                }
                return unit;
            case 4:
                String it5 = (String) obj;
                it5.getClass();
                if (!enabled) {
                    cb.invoke(TurnableConfig.copy(state, it5, null, null, null, null, null, null, 0, false, null, null, null, null, 8190));
                }
                return unit;
            default:
                String it6 = (String) obj;
                it6.getClass();
                if (!enabled) {
                    cb.invoke(TurnableConfig.copy(state, null, null, null, null, null, null, it6, 0, false, null, null, null, null, 8127));
                }
                return unit;
        }
    }
}
