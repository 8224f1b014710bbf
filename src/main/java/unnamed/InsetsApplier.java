/*
 * A Runnable that turns on edge-to-edge drawing for an activity with the given status and
 * navigation bar styles, so the call can be posted and run later.
 */
package unnamed;

import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Applies the edge-to-edge bar styles to the activity's window (androidx.activity.EdgeToEdge.enable). */
public final class InsetsApplier implements Runnable {
    public final BarStyle barStyle;
    public final SystemBarStyle statusBarStyle;
    public final SystemBarStyle navigationBarStyle;
    public final ComponentActivity activity;
    public final View decorView;
    public final int kind;

    public InsetsApplier(BarStyle barStyle, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, ComponentActivity activity, View decorView, int kind) {
        this.barStyle = barStyle;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.decorView = decorView;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Each run passes the style held in each SystemBarStyle to EdgeToEdge.enable for the
        // activity.
        EdgeToEdge.enable(activity, statusBarStyle.style, navigationBarStyle.style);
    }
}
