package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/** The preferences of one DataStore edit as BranchedCoroutine's edit bodies write them. */
public final class PreferencesEditScope implements PreferencesScope {
    private final MutablePreferences preferences;

    public PreferencesEditScope(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void put(Preferences.Key key, Object value) {
        preferences.set(key, value);
    }
}
