package unnamed;

import androidx.compose.runtime.Composer;

/** Reads the theme's colours from AppLocals.theme. */
public final class AppLocalsHelper {
    private AppLocalsHelper() {
    }

    public static AppTheme.Colors colors(Composer composer) {
        return ((AppTheme) composer.consume(AppLocals.theme)).colors;
    }
}
