package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * The per-API implementation behind an InsetsWrapper: holds the platform WindowInsets and answers
 * queries by inset type mask. This base reports no insets and every type visible.
 */
public abstract class BaseInsetsImpl {
    public final InsetsWrapper host;
    public final WindowInsets platformInsets;

    public BaseInsetsImpl(InsetsWrapper host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    /** A copy of other for another host, over the same platform insets. */
    public BaseInsetsImpl(InsetsWrapper host, BaseInsetsImpl other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    public InsetsCompat getInsets(int typeMask) {
        return new InsetsCompat(0, 0, 0, 0);
    }

    public InsetsCompat getInsetsIgnoringVisibility(int typeMask) {
        return new InsetsCompat(0, 0, 0, 0);
    }

    public void onViewAttached(View view) {
    }

    public boolean isVisible(int typeMask) {
        return true;
    }
}
