package unnamed;

import android.view.WindowInsets;

/** Argument checks and the platform's consumed WindowInsets (API 30+) of the decompiled library code. */
public final class Require {
    private Require() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }
}
