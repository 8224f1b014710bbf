package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** A Compose MutableState under its obfuscated name: reads and writes go to the snapshot state it wraps. */
public final class pd2 implements MutableState<Object> {
    private final MutableState<Object> state;

    @SuppressWarnings("unchecked")
    public pd2(MutableState<?> state) {
        this.state = (MutableState<Object>) state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }
}
