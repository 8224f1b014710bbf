package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's values under their obfuscated names (those ProfileUiKt reads). */
public final class od0 {
    public static final Alignment.Vertical e0 = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal g0 = Alignment.Companion.getStart();

    private od0() {
    }
}
