package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The CompositionLocal of the app theme: AppTheme.provide hands down the one the settings page picks, else [AppTheme.DEFAULT]. */
object AppLocals {
    @JvmField val theme: ProvidableCompositionLocal<AppTheme> = staticCompositionLocalOf { AppTheme.DEFAULT }
    @JvmField val LOCAL_THEME: ProvidableCompositionLocal<AppTheme> = theme
}
