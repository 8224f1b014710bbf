package unnamed;

import android.app.Activity;

/** The splash screen on API 31+; installSplashScreen picks the platform splash screen itself. */
public class EdgeToEdgeApi31 extends EdgeToEdgeHelper {
    public EdgeToEdgeApi31(Activity activity) {
        super(activity);
    }
}
