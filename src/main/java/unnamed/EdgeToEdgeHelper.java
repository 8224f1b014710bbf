/*
 * Holds an activity's splash screen. install creates it, and the two setters then configure it, so
 * install has to run before either setter.
 */
package unnamed;

import android.app.Activity;
import androidx.core.splashscreen.SplashScreen;

/** The splash screen of an activity (core-splashscreen), installed before super.onCreate. */
public class EdgeToEdgeHelper {
    public final Activity activity;
    /**
     * Null until install runs.
     */
    public SplashScreen splashScreen;

    public EdgeToEdgeHelper(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    public void setKeepCondition(SplashScreen.KeepOnScreenCondition condition) {
        splashScreen.setKeepOnScreenCondition(condition);
    }

    public void setExitListener(SplashScreen.OnExitAnimationListener listener) {
        splashScreen.setOnExitAnimationListener(listener);
    }
}
