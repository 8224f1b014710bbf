package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** Sets light or dark system bar icons through the window's WindowInsetsController (API 30+). */
public abstract class SystemBarsController {
    public final WindowInsetsController window;

    public SystemBarsController(Window window) {
        this.window = window.getInsetsController();
    }

    public abstract void setAppearanceLightNavigationBars(boolean isLight);

    public abstract void setAppearanceLightStatusBars(boolean isLight);
}
