package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * The preferences a DataStore edit writes, as BranchedCoroutine's edit bodies (kinds 2-9) call
 * them: put is MutablePreferences.set. (Kotlin files see PreferencesScope as Preferences.)
 */
public interface PreferencesScope {
    void put(Preferences.Key key, Object value);
}
