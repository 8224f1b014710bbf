/*
 * Rejects null for each of the four constructor arguments through getClass and stores the settings
 * source in the settings field.
 */
package unnamed;

public final class SettingsHolder {

    public final SettingsSource settings;

    public SettingsHolder(SettingsSource settings, SettingsReader reader, SettingsWriter writer, StatsCollector stats) {
        settings.getClass();
        reader.getClass();
        writer.getClass();
        stats.getClass();
        this.settings = settings;
    }
}
