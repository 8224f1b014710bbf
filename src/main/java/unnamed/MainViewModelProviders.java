package unnamed;

import androidx.activity.ComponentActivity;

/** The three producers of MainActivity's view model lazy: the store (1), the factory (0) and the creation extras (2). */
public class MainViewModelProviders implements ValueProvider {
    public final ComponentActivity activity;
    public final int kind;

    public MainViewModelProviders(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
