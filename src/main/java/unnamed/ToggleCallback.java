package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The kernel card's click (KernelSelectionContent kind 0, kind 0 here): flips the card's Boolean
 * state, which shows or hides the kernel list.
 */
public final class ToggleCallback implements ContentSlot {
    public final int kind;
    public final MutableStateHolder state;
    public final Context context;

    public ToggleCallback(int kind, MutableStateHolder state, Context context) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public Object getValue() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
