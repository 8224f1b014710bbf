package unnamed;

import android.view.WindowManager;

/** API 30+: the window lays out into the display cutout on every edge. */
public class BarStyleApi30 extends BarStyleApi29 {
    @Override
    protected int cutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
