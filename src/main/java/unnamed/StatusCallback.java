package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The main screen's click on the selected-profile card (kind 2): shows the profiles panel
 * (ProfileUiKt.ProfileScreen), which MainScreenContent composes while the state holds true.
 */
public final class StatusCallback implements ValueProvider {
    public final int kind;
    public final MutableState state;
    public final Context context;

    public StatusCallback(int kind, MutableState state, Context context) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public Object getValue() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
