package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** Argument checks and the consumed WindowInsetsCompat of the decompiled library code. */
public final class Require {
    private Require() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static WindowInsetsCompat consumedInsets() {
        return WindowInsetsCompat.CONSUMED;
    }
}
