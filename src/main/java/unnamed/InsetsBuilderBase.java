package unnamed;

import android.view.WindowInsets;

/** Builds window insets on the platform's WindowInsets.Builder, empty or starting from held insets. */
public abstract class InsetsBuilderBase {
    public final WindowInsets.Builder platformBuilder;

    public InsetsBuilderBase() {
        this.platformBuilder = new WindowInsets.Builder();
    }

    public InsetsBuilderBase(InsetsHolder insetsHolder) {
        WindowInsets insets = insetsHolder.toWindowInsets();
        this.platformBuilder = insets != null ? new WindowInsets.Builder(insets) : new WindowInsets.Builder();
    }

    /** Sets the insets of the inset types in typeMask (the type bits of InsetsTypes). */
    public abstract void applyInsets(int typeMask, InsetsCompat insets);
}
