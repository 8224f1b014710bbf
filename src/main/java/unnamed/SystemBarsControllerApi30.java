/*
 * Toggles light appearance for one kind of system bar by passing a single bit as the mask and
 * either that bit or 0 as the value, so only that bit changes.
 */
package unnamed;

import android.view.Window;

public final class SystemBarsControllerApi30 extends SystemBarsController {
    @Override
    public final void setAppearanceLightNavigationBars(boolean isLight) {
        window.setSystemBarsAppearance(isLight ? 16 : 0, 16);
    }

    @Override
    public final void setAppearanceLightStatusBars(boolean isLight) {
        window.setSystemBarsAppearance(isLight ? 8 : 0, 8);
    }

    public SystemBarsControllerApi30(Window window) {
        super(window);
    }
}
