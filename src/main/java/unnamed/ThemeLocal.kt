package unnamed

/** The app theme's CompositionLocal ([AppLocals.theme]) under the name the log and settings screens read it by. */
object ThemeLocal {
    @JvmField val LocalAppTheme = AppLocals.theme
    @JvmField val values = AppLocals.theme
    @JvmField val current = AppLocals.theme
    @JvmField val theme = LocalKey(AppLocals.theme)
}
