package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/** Small arithmetic helpers of the decompiled library code. */
public final class DeltaMath {
    private DeltaMath() {
    }

    public static long min(long a, long b) {
        return Math.min(a, b);
    }

    /** A text button's colours with the given content colour (a packed Color). */
    public static ButtonColors contentColor(long color, Composer composer) {
        return DialogHelper.textButtonColors(color, composer, 0);
    }
}
