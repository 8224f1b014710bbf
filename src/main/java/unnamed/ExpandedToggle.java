package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Flips a shown/hidden state (kind 6: the profiles panel of the main screen). */
public final class ExpandedToggle implements ValueProvider {
    public final MutableState state;
    public final int kind;

    public ExpandedToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
