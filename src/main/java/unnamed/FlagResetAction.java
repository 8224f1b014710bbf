/*
 * A zero-argument action whose kind picks what it does with one MutableState. Most kinds store
 * Boolean.TRUE or Boolean.FALSE and return UnitResult, and kind 3 stores an empty string. Kinds 0
 * and 9 return the state's value and report an illegal state when it is null. Kind 10 returns the
 * value cast to List. Kind 11 applies the value, as a one-argument function, to a new BuilderScope
 * and returns that scope. Kinds outside 0 to 28 store FALSE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

public final class FlagResetAction implements ValueProvider {

    /**
     * Many kinds behave identically, so the value only chooses between a true-write, a
     * false-write, an empty-string write and the read branches.
     */
    public final int kind;
    public final MutableState state;

    public FlagResetAction(MutableState holder, int kind) {
        this.kind = kind;
        this.state = holder;
    }

    /**
     * The source argument is ignored; this constructor always builds kind 11, so the state must
     * hold the builder function.
     */
    public FlagResetAction(Object source, MutableState holder) {
        this(holder, 11);
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // value stays null unless a read branch fills it, so kind 10 returns null when state is
        // null.
        Object value = null;
        Object result = UnitResult.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            // Kinds 0 and 9 run the same code: they read the value and require it to be non-null.
            case 0: {
                Object handle = state.getValue();
                if (handle != null) {
                    value = handle;
                } else {
                    Errors.illegalState("Required value was null.");
                    CoroutineErrors.throwUnreachable();
                }
                return value;
            }
            case 1:
                state.setValue(Boolean.TRUE);
                break;
            case 2:
                state.setValue(Boolean.FALSE);
                break;
            case 3:
                state.setValue("");
                break;
            case 4:
                state.setValue(Boolean.FALSE);
                break;
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            case 6:
                state.setValue(Boolean.FALSE);
                break;
            case 7:
                state.setValue(Boolean.FALSE);
                break;
            case 8:
                state.setValue(Boolean.FALSE);
                break;
            case 9: {
                Object handle = state.getValue();
                if (handle != null) {
                    value = handle;
                } else {
                    Errors.illegalState("Required value was null.");
                    CoroutineErrors.throwUnreachable();
                }
                return value;
            }
            case 10:
                // A non-null value that is not a List makes the cast throw ClassCastException.
                return state != null ? (List) state.getValue() : value;
            case 11: {
                // The state's value is cast to Function1 and invoked with the fresh scope, so it
                // can fill the scope before it is returned. A null value throws
                // NullPointerException, and any other type throws ClassCastException.
                BuilderScope config = new BuilderScope();
                ((kotlin.jvm.functions.Function1) state.getValue()).invoke(config);
                return config;
            }
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            case 13:
                state.setValue(Boolean.FALSE);
                break;
            case 14:
                state.setValue(Boolean.FALSE);
                break;
            case 15:
                state.setValue(Boolean.FALSE);
                break;
            case 16:
                state.setValue(Boolean.FALSE);
                break;
            case 17:
                state.setValue(Boolean.FALSE);
                break;
            case 18:
                state.setValue(Boolean.TRUE);
                break;
            case 19:
                state.setValue(Boolean.TRUE);
                break;
            case 20:
                state.setValue(Boolean.TRUE);
                break;
            case 21:
                state.setValue(Boolean.TRUE);
                break;
            case 22:
                state.setValue(Boolean.FALSE);
                break;
            case 23:
                state.setValue(Boolean.FALSE);
                break;
            case 24:
                state.setValue(Boolean.FALSE);
                break;
            case 25:
                state.setValue(Boolean.TRUE);
                break;
            case 26:
                state.setValue(Boolean.TRUE);
                break;
            case 27:
                state.setValue(Boolean.TRUE);
                break;
            case 28:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        // Every branch that breaks out of the switch returns UnitResult rather than the state's
        // value.
        return result;
    }
}
