package unnamed;

import androidx.activity.ComponentActivity;

public final class ProfileDialogProvider implements ValueProvider {
    public final int i;
    public final ComponentActivity activity;

    public ProfileDialogProvider(ComponentActivity activity, int i) {
        this.i = i;
        this.activity = activity;
    }

    @Override
    public final Object getValue() {
        int i = this.i;
        ComponentActivity activity = this.activity;
        // i picks what the view model lazy asks for: 0 the factory, 1 the store, any other value
        // the creation extras.
        switch (i) {
            case 0:
                Object value = activity.getDefaultViewModelProviderFactory();
                return value;
            case 1:
                value = activity.getViewModelStore();
                return value;
            default:
                value = activity.getDefaultViewModelCreationExtras();
                return value;
        }
    }
}
