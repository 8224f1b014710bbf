package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement's values under their obfuscated names (those ProfileUiKt reads). */
public final class vi4 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    private vi4() {
    }
}
