package unnamed

/**
 * The app theme's colours, text styles and shapes under the name the settings page casts the
 * theme local's value to; [ThemeColors] (and so [AppTheme]) is one.
 */
open class ThemeValues(@JvmField val colors: AppTheme.Colors, @JvmField val typography: AppTheme.Typography, @JvmField val shapes: AppTheme.Shapes) {
    /** The material3 colour scheme (light) that the buttons and raised cards read. */
    @JvmField val scheme: AppColorScheme = AppColorScheme.light()
}
