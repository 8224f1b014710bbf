package unnamed;

import android.content.Context;

import com.symeno.app.data.Profile;

/**
 * Kind selects which flag state is cleared and where the chosen profile goes.
 */
public final class ProfileSelectTask implements ValueProvider {
    public final int kind;
    public final Context context;
    public final Object target;
    public final Profile profile;
    public final XrayConfigState selectedState;

    /**
     * Kinds 0–2 use this constructor, and target holds preferenceState.
     */
    public ProfileSelectTask(Context context, XrayConfigState selectedState, Profile profile, XrayConfigState preferenceState, int kind) {
        this.kind = kind;
        this.context = context;
        this.selectedState = selectedState;
        this.profile = profile;
        this.target = preferenceState;
    }

    /**
     * Kind 3 is fixed here. Target is the id list, and the flag that gets cleared is dialogState
     * itself.
     */
    public ProfileSelectTask(Context context, IdList selectedIds, Profile profile, XrayConfigState dialogState) {
        this.kind = 3;
        this.context = context;
        this.target = selectedIds;
        this.profile = profile;
        this.selectedState = dialogState;
    }

    @Override
    public final Object getValue2() {
        UnitValue result = UnitValue.INSTANCE;
        Profile profile = this.profile;
        Context context = this.context;
        XrayConfigState selectedState = this.selectedState;
        // Kinds 0, 1 and 2 do identical work. Every other kind, including 3, casts target to
        // IdList and appends the profile id instead of setting the selection.
        switch (kind) {
            case 0:
                ProfileUiKt.setFlagValue((XrayConfigState) target, false);
                Feedback.perform(context, FeedbackType.CLICK);
                selectedState.setValue(profile);
                break;
            case 1:
                ProfileUiKt.setFlagValue((XrayConfigState) target, false);
                Feedback.perform(context, FeedbackType.CLICK);
                selectedState.setValue(profile);
                break;
            case 2:
                ProfileUiKt.setFlagValue((XrayConfigState) target, false);
                Feedback.perform(context, FeedbackType.CLICK);
                selectedState.setValue(profile);
                break;
            default:
                ProfileUiKt.setFlagValue(selectedState, false);
                Feedback.perform(context, FeedbackType.CLICK);
                ((IdList) target).add(profile.getId());
                break;
        }
        
        return result;
    }
}
