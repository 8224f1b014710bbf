package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Closes a dialog: sets its shown flag (kind 24: the Xray screen's QR scanner) to false. */
public final class DismissAction implements ValueProvider {
    public final ValueHolder shown;
    public final int kind;

    public DismissAction(ValueHolder shown, int kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        ((MutableState<Object>) shown).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
