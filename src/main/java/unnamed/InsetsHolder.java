package unnamed;

import android.view.WindowInsets;

/** Window insets held by the app, with their platform form (null when there is none). */
public interface InsetsHolder {
    WindowInsets toWindowInsets();
}
