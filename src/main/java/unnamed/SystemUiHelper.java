package unnamed;

import android.app.Activity;

import androidx.core.view.ViewCompat;

/** Asks the window to hand its insets out again, once MainActivity has set up edge-to-edge drawing and the bar styles. */
public final class SystemUiHelper {
    public static void refresh(Activity activity) {
        ViewCompat.requestApplyInsets(activity.getWindow().getDecorView());
    }
}
