/*
 * Insets implementation backed by platform WindowInsets methods that take type masks. Each query
 * converts the compat type with InsetTypes.toPlatform and wraps the platform result in
 * InsetsCompat.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatImpl30 extends BaseInsetsImpl {
    /**
     * Shared consumed-insets wrapper, created once when the class loads from
     * Require.consumedInsets().
     */
    public static final InsetsWrapper CONSUMED = InsetsWrapper.wrap(Require.consumedInsets(), null);

    public WindowInsetsCompatImpl30(InsetsWrapper host, WindowInsetsCompatImpl30 other) {
        super(host, other);
    }

    public WindowInsetsCompatImpl30(InsetsWrapper host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    @Override
    public InsetsCompat getInsets(int i) {
        return InsetsCompat.of(this.platformInsets.getInsets(InsetTypes.toPlatform(i)));
    }

    @Override
    public InsetsCompat getInsetsIgnoringVisibility(int i) {
        return InsetsCompat.of(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatform(i)));
    }

    /**
     * Attaching a view needs no work here, because every query reads the platform insets directly.
     */
    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetTypes.toPlatform(i));
    }
}
