/*
 * Runs a profile export when invoked. It clears fileNameState, plays a click haptic, stores the
 * JSON of the matching profile in exportedJson, and asks fileSaver to create a file with a
 * sanitized name. If no profile with the same id is found, nothing is stored or launched.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import com.symeno.app.data.Profile;

import java.util.Iterator;
import java.util.regex.Pattern;

public final class ProfileExportAction implements ValueProvider {
    public final MutableState fileNameState;
    public final MutableState exportedJson;
    public final ActivityResultLauncher fileSaver;
    public final Context context;
    public final MainViewModel repository;
    public final Profile profile;

    public ProfileExportAction(Context context, MainViewModel repository, Profile profile, MutableState fileNameState, MutableState exportedJson, ActivityResultLauncher fileSaver) {
        this.context = context;
        this.repository = repository;
        this.profile = profile;
        this.fileNameState = fileNameState;
        this.exportedJson = exportedJson;
        this.fileSaver = fileSaver;
    }

    @Override
    public Object getValue() {
        this.fileNameState.setValue(false);
        Haptics.perform(this.context, HapticType.CLICK);
        Profile profile2 = this.profile;
        String id = profile2.getId();
        MainViewModel viewModel = this.repository;

        String content = null;
        ProfileManager profilesState = viewModel.getProfilesState();
        // The id is looked up in the view model's current profile list, and that entry is encoded
        // rather than the captured profile object. The first match wins.
        Iterator<Profile> iterator2 = profilesState.getProfiles().getValue().iterator();
        Object match = null;
        while (iterator2.hasNext()) {
            Object it = iterator2.next();
            if (ConfigUtils.areEqual(((Profile) it).getId(), id)) {
                match = it;
                break;
            }
        }
        Profile it2 = (Profile) match;
        if (it2 != null) {
            content = new JsonEncoder().encode(it2);
        }
        if (content != null) {
            this.exportedJson.setValue(content);
            String rawName = profile2.getName();
            // Backslash, slash, colon, asterisk, question mark, double quote, angle brackets, pipe
            // and space each become an underscore, so "My Profile" yields wt_My_Profile.json.
            Pattern pattern = Pattern.compile("[\\\\/:*?\"<>| ]");

            String safeName = pattern.matcher(rawName).replaceAll("_");

            String prefixedName = "wt_" + safeName + ".json";
            this.fileSaver.launch(prefixedName);
        }

        return kotlin.Unit.INSTANCE;
    }
}
