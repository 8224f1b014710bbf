package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** API 28+: the window lays out into the display cutout on the short edges. */
public class BarStyleApi28 extends BarStyle {
    @Override
    public void applyToWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = cutoutMode();
    }

    protected int cutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
