package unnamed;

/**
 * The app theme as stored: the settings screen lists dark, light and system in this order. A Java
 * enum so that its own ordinal() is the one the settings page calls through {@link ThemeMode}.
 */
public enum ActiveServer implements ThemeMode {
    DARK, LIGHT, SYSTEM
}
