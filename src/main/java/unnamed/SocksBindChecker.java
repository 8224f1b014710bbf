package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics of the main screen's endpoint column: its state description names whose SOCKS
 * endpoint the cards show, the client Xray's inbound, the olcrtc client's own listener, or the
 * Xray bind address otherwise.
 */
public final class SocksBindChecker implements Function1<SemanticsPropertyReceiver, Unit> {
    public final boolean isClientXray;
    public final boolean isOlcrtc;

    public SocksBindChecker(boolean isClientXray, boolean isOlcrtc) {
        this.isClientXray = isClientXray;
        this.isOlcrtc = isOlcrtc;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setStateDescription(receiver, isClientXray ? "xray" : isOlcrtc ? "olcrtc" : "kernel");
        return Unit.INSTANCE;
    }
}
