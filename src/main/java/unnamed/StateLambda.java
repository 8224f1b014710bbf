package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A click that writes one state: kind 12 closes the create dialog (false); kinds 13, 14, 17 and
 * 19 close the rename, clone, delete and delete-selected dialogs (null).
 */
public final class StateLambda implements qc1 {
    public final MutableState state;
    public final int kind;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
