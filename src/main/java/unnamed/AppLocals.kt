package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The CompositionLocal of the app theme; nothing overrides it, so readers get [AppTheme.DEFAULT]. */
object AppLocals {
    @JvmField val theme: ProvidableCompositionLocal<AppTheme> = staticCompositionLocalOf { AppTheme.DEFAULT }
    @JvmField val LOCAL_THEME: ProvidableCompositionLocal<AppTheme> = theme
}
