package unnamed;

import com.symeno.app.ProfileDialogActivity;

public final class ProfileDialogProvider implements ValueProvider {
    public final int i;
    public final ProfileDialogActivity activity;

    public ProfileDialogProvider(ProfileDialogActivity activity, int i) {
        this.i = i;
        this.activity = activity;
    }

    @Override
    public final Object getValue2() {
        int i = this.i;
        ProfileDialogActivity activity = this.activity;
        // i picks the activity accessor: 0 calls e(), 1 calls h(), and any other value calls f().
        switch (i) {
            case 0:
                Object value = activity.e();
                return value;
            case 1:
                value = activity.h();
                return value;
            default:
                value = activity.f();
                return value;
        }
    }
}
