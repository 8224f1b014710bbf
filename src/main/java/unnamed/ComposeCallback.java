package unnamed;

import androidx.core.splashscreen.SplashScreen;

/** Callbacks of MainActivity; kind 10 is the splash screen's keep condition. */
public final class ComposeCallback implements SplashScreen.KeepOnScreenCondition {
    public final int kind;
    public final Object owner;

    public ComposeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The splash screen is not held: it leaves with the first frame the content draws. */
    @Override
    public boolean shouldKeepOnScreen() {
        return false;
    }
}
