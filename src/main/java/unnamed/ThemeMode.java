package unnamed;

/**
 * The app theme (dark, light, system) as the settings page reads it: the stored theme enum
 * ActiveServer implements it, so its constants pass for ThemeMode.
 */
public interface ThemeMode {
    ThemeMode SYSTEM = ActiveServer.SYSTEM;
    /** The themes in their declared order. */
    EnumEntryList entries = new EnumEntryList(java.util.Arrays.asList(ActiveServer.values()));

    int ordinal();
}
