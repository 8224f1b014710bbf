package unnamed;

import android.content.Context;

import kotlin.Unit;

/** The settings page's full reset card click (kind 5): a click haptic, then the card's state is set (its confirmation opens). */
public final class OpenAction implements ValueProvider {
    public final int kind;
    public final XrayConfigState state;
    public final Context context;

    public OpenAction(int kind, XrayConfigState state, Context context) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public Object getValue() {
        Haptics.perform(context, HapticType.CLICK);
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
