package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

/**
 * Kind 0: the profiles panel's import action on the main screen; it opens the document picker
 * through the screen's launcher (its result imports the chosen profile file).
 */
public final class BackNavigation implements ValueProvider {
    public final ActivityResultLauncher launcher;
    public final int kind;

    public BackNavigation(ActivityResultLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        launcher.launch(new String[]{"*/*"});
        return Unit.INSTANCE;
    }
}
