/*
 * Handles a profile choice as a no-argument action. For kinds 0 to 2 it sets a boolean UI state to
 * false, performs a click haptic and stores the chosen profile. For any other kind it sets the
 * dialog state to false, performs the haptic and appends the profile id to a list. target holds
 * either the boolean state or the id list depending on the constructor, so kind and constructor
 * must agree or the cast in getValue fails.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.symeno.app.data.Profile;

import java.util.List;

public final class ProfileSelectTask implements ValueProvider {
    public final int kind;
    public final Context context;
    /**
     * A MutableState from the five-argument constructor, or a List of ids from the four-argument
     * one; getValue chooses the cast from kind.
     */
    public final Object target;
    public final Profile profile;
    public final MutableState selectedState;

    public ProfileSelectTask(Context context, MutableState selectedState, Profile profile, MutableState preferenceState, int kind) {
        this.kind = kind;
        this.context = context;
        this.selectedState = selectedState;
        this.profile = profile;
        this.target = preferenceState;
    }

    /**
     * Always sets kind to 3, so getValue takes the default branch and treats target as a list.
     */
    public ProfileSelectTask(Context context, List selectedIds, Profile profile, MutableState dialogState) {
        this.kind = 3;
        this.context = context;
        this.target = selectedIds;
        this.profile = profile;
        this.selectedState = dialogState;
    }

    @Override
    public final Object getValue() {
        UnitValue result = UnitValue.INSTANCE;
        Profile profile = this.profile;
        Context context = this.context;
        MutableState selectedState = this.selectedState;
        // Kinds 0, 1 and 2 do identical work. Every other kind, including 3, casts target to
        // the id list and appends the profile id instead of setting the selection.
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(false);
                Haptics.perform(context, HapticType.CLICK);
                selectedState.setValue(profile);
                break;
            case 1:
                ((MutableState) target).setValue(false);
                Haptics.perform(context, HapticType.CLICK);
                selectedState.setValue(profile);
                break;
            case 2:
                ((MutableState) target).setValue(false);
                Haptics.perform(context, HapticType.CLICK);
                selectedState.setValue(profile);
                break;
            default:
                // The dialog state is cleared before the id is added, and no check stops the same
                // id being appended twice.
                selectedState.setValue(false);
                Haptics.perform(context, HapticType.CLICK);
                ((List) target).add(profile.getId());
                break;
        }
        
        return result;
    }
}
