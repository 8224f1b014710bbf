package unnamed;

import android.app.Activity;

/** Records the last start of the app: which activity, and how it was opened. Written from MainActivity, its caller. */
public final class AppLaunchTracker {
    public static volatile LaunchSource lastSource;
    public static volatile String lastActivity;

    public static void track(Activity activity, LaunchSource source) {
        lastActivity = activity.getClass().getName();
        lastSource = source;
    }
}
