package unnamed

import androidx.compose.runtime.Composer

/** The app theme's colours and text styles, read from the theme local ([AppLocals.theme]). */
object ThemeHolder {
    @JvmStatic fun colors(composer: Composer): AppTheme.Colors = composeValue(composer) { AppLocals.theme.current.colors }
    @JvmStatic fun typography(composer: Composer): AppTheme.Typography = composeValue(composer) { AppLocals.theme.current.typography }
}
