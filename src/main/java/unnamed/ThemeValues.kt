package unnamed

/**
 * The app theme's colours, text styles and shapes under the name the settings page casts the
 * theme local's value to; [ThemeColors] (and so [AppTheme]) is one.
 */
open class ThemeValues(@JvmField val colors: AppTheme.Colors, @JvmField val typography: AppTheme.Typography, @JvmField val shapes: AppTheme.Shapes)
