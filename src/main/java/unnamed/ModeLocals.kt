package unnamed

/** The dark-theme local ([ThemeLocals.IsDark]) under the name the per-app screen reads it by. */
object ModeLocals {
    @JvmField val isDarkTheme = ThemeLocals.IsDark
}
