package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Whether the app theme is dark; like [AppLocals.theme] nothing overrides it, so readers get the light theme of [AppTheme.DEFAULT]. */
object ThemeLocals {
    @JvmField val IsDark: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
