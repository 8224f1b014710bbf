package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** An activity-result launcher as the decompiled files hold it; requestPermission launches a permission request. */
public class ViewCallbacks {
    public final ActivityResultLauncher<Object> launcher;

    public ViewCallbacks(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    public void launch(Object input) {
        launcher.launch(input);
    }

    public void requestPermission(String permission) {
        launcher.launch(permission);
    }
}
