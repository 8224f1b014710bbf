package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Compose State that the decompiled Java also reads as a ValueHolder, StateValue or XrayConfigState (which the
 * real state classes are not). Reads and writes go to the state it holds, so snapshot tracking is
 * the state's own; two holders of one state are equal, so changed() sees no change.
 */
public final class HeldState implements MutableState<Object>, ValueHolder, StateValue, XrayConfigState, MutableStateHolder, BoolFlow, ReadableState {
    public final State<?> state;

    public HeldState(State<?> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    /** Only a held MutableState can be written. */
    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        ((MutableState<Object>) state).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeldState && ((HeldState) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }
}
