package unnamed;

import android.view.Window;

/** Per-API edge-to-edge window setup; below API 28 there is no display cutout to lay out into. */
public class BarStyle {
    public void applyToWindow(Window window) {
    }
}
